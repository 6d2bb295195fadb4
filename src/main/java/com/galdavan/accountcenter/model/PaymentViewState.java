/*
 * Describes one screen of the payment flow: the view to show, its PaymentViewStateType, headline,
 * action bar title, and flags for modal display, modal transition, back button and step number.
 * The four constructors fill progressively more of these, and anything a constructor does not take
 * keeps its field default.
 */
package com.galdavan.accountcenter.model;

import com.galdavan.accountcenter.ui.view.TextViewHeadline;
import com.galdavan.accountcenter.ui.view.payments.PaymentBaseView;

public class PaymentViewState {
	
	public PaymentBaseView view;
	public PaymentViewStateType viewStateType;
	public TextViewHeadline headline;
	/**
	 * Defaults used when a shorter constructor leaves them out: not modal, back button shown, no
	 * modal transition, step 0.
	 */
	public boolean isModal = false;
	public boolean hasBackButton = true;
	public String actionBarTitle;
	public boolean transistionAsModal = false;
	public int step = 0;

	
	public PaymentViewState(PaymentBaseView view, PaymentViewStateType viewStateType, TextViewHeadline headline, String actionBarTitle){
	   this.view= view;
	   this.viewStateType=viewStateType;
	   this.headline=headline;
	   this.actionBarTitle=actionBarTitle;
	}
	
	/**
	 * The Boolean arguments are unboxed into primitive fields, so passing null throws a
	 * NullPointerException.
	 */
	public PaymentViewState(PaymentBaseView view, PaymentViewStateType viewStateType, TextViewHeadline headline, String actionBarTitle, Boolean isModal, Boolean transistionAsModal){
	   this.view= view;
	   this.viewStateType=viewStateType;
	   this.headline=headline;
	   this.isModal=isModal;
	   this.actionBarTitle=actionBarTitle;
	   this.transistionAsModal=transistionAsModal;
	}

	public PaymentViewState(PaymentBaseView view, PaymentViewStateType viewStateType, TextViewHeadline headline, String actionBarTitle, Boolean isModal, Boolean transistionAsModal, Boolean hasBackButton){
	   this.view= view;
	   this.viewStateType=viewStateType;
	   this.headline=headline;
	   this.isModal=isModal;
	   this.hasBackButton=hasBackButton;
	   this.actionBarTitle=actionBarTitle;
	   this.transistionAsModal=transistionAsModal;
	}

	/**
	 * Step is unboxed as well; for example, arguments (v, REVIEW, h, "Review", false, false, true,
	 * 2) give a non-modal screen with a back button at step 2.
	 */
	public PaymentViewState(PaymentBaseView view, PaymentViewStateType viewStateType, TextViewHeadline headline, String actionBarTitle, Boolean isModal, Boolean transistionAsModal, Boolean hasBackButton, Integer step){
	   this.view= view;
	   this.viewStateType=viewStateType;
	   this.headline=headline;
	   this.isModal=isModal;
	   this.hasBackButton=hasBackButton;
	   this.step=step;
	   this.actionBarTitle=actionBarTitle;
	   this.transistionAsModal=transistionAsModal;
	}
	
	/**
	 * Leaves view, type, headline and title null, with the flags and step at their field defaults.
	 */
	public PaymentViewState(){
	}
	
	public String getActionBarTitle(){
		return actionBarTitle;
	}
	
	public TextViewHeadline getHeadline(){
		return headline;
	}
	
	/**
	 * Boxes the primitive field, so the result is never null.
	 */
	public Integer getStep() {
		return step;
	}
		
	public boolean getTransistionAsModal() {
		return transistionAsModal;
	}

	public PaymentBaseView getView(){
		return view;
	}
	
	public PaymentViewStateType getViewStateType(){
		return viewStateType;
	}
	
	/**
	 * Boxes the primitive flag; the result is never null.
	 */
	public Boolean hasBackButton(){
		return hasBackButton;
	}
	
	public Boolean isModal(){
		return isModal;
	}
		
	public void setActionBarTitle(String actionBarTitle){
		this.actionBarTitle = actionBarTitle;
	}
		
	/**
	 * Unboxed on assignment, so a null argument throws a NullPointerException, as in the other
	 * Boolean and Integer setters.
	 */
	public void setHasBackButton(Boolean hasBackButton){
		this.hasBackButton = hasBackButton;
	}
	
	public void setHeadline(TextViewHeadline headline){
		 this.headline = headline;
	}
		
	public void setIsModal(Boolean isModal){
		 this.isModal = isModal;
	}
	
	public void setStep(Integer step){
		 this.step = step;
	}

	public void setTransistionAsModal(boolean transistionAsModal) {
		this.transistionAsModal = transistionAsModal;
	}
	
	public void setView(PaymentBaseView view){
		 this.view = view;
	}
	
	public void setViewStateType(PaymentViewStateType viewStateType){
		 this.viewStateType = viewStateType;
	}
}
