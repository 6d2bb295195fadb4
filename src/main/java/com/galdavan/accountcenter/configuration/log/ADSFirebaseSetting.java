/*
 * Holds an API key and four per-environment Boolean flags for Gson, keyed qa, dev, prod and stage.
 * The constructor and getters both turn null flags into false, while setters store whatever they
 * get, null included.
 */
package com.galdavan.accountcenter.configuration.log;

import ads.com.google.gson.annotations.Expose;
import ads.com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ADSFirebaseSetting implements Serializable
{


	@Expose
	@SerializedName("apiKey")
	public String apiKey;

	@Expose
	@SerializedName("qa")
	public Boolean qa;

	@Expose
	@SerializedName("dev")
	public Boolean dev;

	@Expose
	@SerializedName("prod")
	public Boolean prod;

	@Expose
	@SerializedName("stage")
	public Boolean stage;


	public ADSFirebaseSetting(String apiKey, Boolean qa, Boolean dev, Boolean prod, Boolean prodBeta, Boolean stage)
	{

		this.apiKey = apiKey;
		// Null arguments become false here, so a newly constructed object has no null flags;
		// apiKey is stored as given.
		this.qa = (qa == null) ? false : qa;
		this.dev = (dev == null) ? false : dev;
		this.prod = (prod == null) ? false : prod;
		this.stage = (stage == null) ? false : stage;

	}

	/// Getters ///
	public String getApiKey()
	{
		return this.apiKey;
	}

	public Boolean isDev()
	{
		// Checked again because setters, and Gson filling fields without running this constructor,
		// may leave null.
		return (this.dev == null) ? false : this.dev;
	}

	public Boolean isProd()
	{
		return (this.prod == null) ? false : this.prod;
	}

	public Boolean isQA()
	{
		return (this.qa == null) ? false : this.qa;
	}

	public Boolean isStage()
	{
		return (this.stage == null) ? false : this.stage;
	}

	// *** Setters ***//
	public void setApiKey(String val)
	{
		this.apiKey = val;
	}

	public void setDev(Boolean val)
	{
		this.dev = val;
	}

	public void setProd(Boolean val)
	{
		this.prod = val;
	}

	public void setQa(Boolean val)
	{
		this.qa = val;
	}

	public void setStage(Boolean val){ this.stage = val; }

}
