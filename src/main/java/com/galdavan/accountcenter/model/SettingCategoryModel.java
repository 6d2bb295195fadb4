/*
 * Groups child settings entries under a url; items holds SettingBaseModel, so leaves and nested
 * categories can mix, and it stays null until setItems.
 */
package com.galdavan.accountcenter.model;

import java.util.ArrayList;

public class SettingCategoryModel extends SettingBaseModel {

	public String url;
	public ArrayList<SettingBaseModel> items;

	public ArrayList<SettingBaseModel> getItems() {
		return items;
	}

	public String getUrl() {
		return url;
	}

	public void setItems(ArrayList<SettingBaseModel> items) {
		this.items = items;
	}

	public void setUrl(String url) {
		this.url = url;
	}

}
