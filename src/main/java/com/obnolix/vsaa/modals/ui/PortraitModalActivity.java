package com.obnolix.vsaa.modals.ui;

import androidx.databinding.ViewDataBinding;

import unnamed.ModalActivity;

/**
 * Modal base whose header hook is a no-op, so subclasses set their own header.
 */
public class PortraitModalActivity<T extends ViewDataBinding> extends ModalActivity<T> {
	/**
	 * Leaves the header as it is.
	 */
	@Override
	public void onHeaderReady() {
	}
}
