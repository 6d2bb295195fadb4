/*
 * Builds a screen for one model's stats and secrets: the model name in capitals as the title, a
 * thumbnail, a global nav bar pinned to the bottom, and two sections of question and answer text.
 * The data comes from the application object's StatsAndSecrets, read once in onCreate. Each
 * non-empty question list gets a heading, then a question view and an answer view for each entry,
 * all added in order to one vertical LinearLayout. onDestroy evicts the thumbnail from ImageCache
 * by its save path.
 */
package com.obnolix.vsaa.vsallaccess;

import android.os.Bundle;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obnolix.vsaa.R;
import com.obnolix.vsaa.VSAAApp;
import com.obnolix.vsaa.VSAACommonActivity;
import com.obnolix.vsaa.util.CustomTypeFace;
import com.obnolix.vsaa.util.DisplayProperty;
import com.obnolix.vsaa.util.ImageCache;
import com.obnolix.vsaa.view.GlobalNavBar;
import com.obnolix.vsaa.view.WebImageView;
import com.obnolix.vsaa.webservice.bean.StatsAndSecrets;

public class StatsSecretsActivity extends VSAACommonActivity {
	
	public static final String CONTENT_NAME = "content-title";
	
	private StatsAndSecrets statsAndSecrets;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.stats_secrets);
		// The whole image cache is emptied and a garbage collection is requested before this
		// screen loads its own thumbnail.
		ImageCache.clearImageCache();
		System.gc();
		
		// Assigns the progress bar container field inherited from VSAACommonActivity.
		progressBarLayout = (RelativeLayout)findViewById(R.id.progressBarRelativeLayout);
		
		TextView titleView = (TextView)findViewById(R.id.titleTextView);
		titleView.setTypeface(CustomTypeFace.getCustomTypeFace(getApplicationContext(), "HelveticaNeue-Light.ttf"));
		
		statsAndSecrets = ((VSAAApp)getApplication()).getStatsAndSecrets();
		// statsAndSecrets and its modelName must be non-null here, since both are dereferenced
		// directly.
		titleView.setText(statsAndSecrets.modelName.toUpperCase());
		
		RelativeLayout globalNavBarRelativeLayout = (RelativeLayout)findViewById(R.id.globalNavBarRelativeLayout);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		// The nav bar spans the parent's width and is aligned to its bottom edge.
		globalNavBarRelativeLayout.addView(new GlobalNavBar(getApplicationContext(), StatsSecretsActivity.this), params);
		
		WebImageView webImageView = (WebImageView)findViewById(R.id.webImageView);
		// The thumbnail gets both its save path and its URL; onDestroy later evicts that same save
		// path.
		webImageView.loadImage(statsAndSecrets.thumbSavePath, statsAndSecrets.thumbURL, 1);
		
		LinearLayout sasLinearLayout = (LinearLayout)findViewById(R.id.sasLinearLayout);
		
		// This is the gap in dp above each question, converted to pixels before use.
		int spaceBtwQuestionsAnswers = 15;
		// This is the gap above each answer; unlike the other gaps it is used as raw pixels and
		// not passed through convertToActualPixels.
		int spaceBtwQuestionAndItsAnswer = 3;
		// The Stats heading and its entries appear only when there is at least one stats question.
		if (statsAndSecrets.statsQuestions != null && !statsAndSecrets.statsQuestions.isEmpty()) {
			TextView statsTextView = new TextView(getApplicationContext());
			statsTextView.setTypeface(CustomTypeFace.getCustomTypeFace(getApplicationContext(), "HelveticaNeue-Light.ttf"));
			statsTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f);
			statsTextView.setTextColor(getResources().getColor(R.color.color_stats_secrets_stats_title));
			statsTextView.setText("Stats");
			LinearLayout.LayoutParams statsTextViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			statsTextView.setLayoutParams(statsTextViewParams);
			sasLinearLayout.addView(statsTextView);
			
			// Computed once for the section, so every question gets the same top margin.
			int space = DisplayProperty.convertToActualPixels(getApplicationContext(), spaceBtwQuestionsAnswers);
			for (int i = 0; i < statsAndSecrets.statsQuestions.size(); i++) {
				String question = statsAndSecrets.statsQuestions.get(i);
				// Answers are matched to questions by index, so statsAnswers must hold at least as
				// many entries as statsQuestions.
				String answer = statsAndSecrets.statsAnswers.get(i);
				
				TextView questionTextView = new TextView(getApplicationContext());
				questionTextView.setTypeface(CustomTypeFace.getCustomTypeFace(getApplicationContext(), "HelveticaNeue.ttf"));
				questionTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f);
				questionTextView.setLineSpacing(0, 1.1f);
				questionTextView.setTextColor(getResources().getColor(R.color.color_stats_secrets_question));
				questionTextView.setText(question);
				LinearLayout.LayoutParams questionTextViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				// A new LayoutParams starts with a top margin of 0, so topMargin + space is just
				// space.
				questionTextViewParams.setMargins(questionTextViewParams.leftMargin, questionTextViewParams.topMargin + space, questionTextViewParams.width, questionTextViewParams.height);
				questionTextView.setLayoutParams(questionTextViewParams);
				sasLinearLayout.addView(questionTextView);
				
				TextView answerTextView = new TextView(getApplicationContext());
				answerTextView.setTypeface(CustomTypeFace.getCustomTypeFace(getApplicationContext(), "HelveticaNeue.ttf"));
				answerTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f);
				answerTextView.setLineSpacing(0, 1.1f);
				answerTextView.setTextColor(getResources().getColor(R.color.color_stats_secrets_answer));
				answerTextView.setText(answer);
				LinearLayout.LayoutParams anwerTextViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				anwerTextViewParams.setMargins(anwerTextViewParams.leftMargin, anwerTextViewParams.topMargin + spaceBtwQuestionAndItsAnswer, anwerTextViewParams.width, anwerTextViewParams.height);
				answerTextView.setLayoutParams(anwerTextViewParams);
				sasLinearLayout.addView(answerTextView);
			}
		}
		
		if (statsAndSecrets.secretsQuestions != null && !statsAndSecrets.secretsQuestions.isEmpty()) {
			// 26 dp above the Secrets heading sets it apart from the Stats entries; the Stats
			// heading gets no top margin.
			int space = DisplayProperty.convertToActualPixels(getApplicationContext(), 26);
			
			TextView secretsTextView = new TextView(getApplicationContext());
			secretsTextView.setTypeface(CustomTypeFace.getCustomTypeFace(getApplicationContext(), "HelveticaNeue-Light.ttf"));
			secretsTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f);
			secretsTextView.setTextColor(getResources().getColor(R.color.color_stats_secrets_stats_title));
			secretsTextView.setText("Secrets");
			LinearLayout.LayoutParams secretsTextViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			secretsTextViewParams.setMargins(secretsTextViewParams.leftMargin, secretsTextViewParams.topMargin + space, secretsTextViewParams.width, secretsTextViewParams.height);
			secretsTextView.setLayoutParams(secretsTextViewParams);
			sasLinearLayout.addView(secretsTextView);
			
			// space is reassigned from the heading's 26 dp to the 15 dp question gap for the
			// entries below.
			space = DisplayProperty.convertToActualPixels(getApplicationContext(), spaceBtwQuestionsAnswers);
			for (int i = 0; i < statsAndSecrets.secretsQuestions.size(); i++) {
				String question = statsAndSecrets.secretsQuestions.get(i);
				// The same index pairing applies here: secretsAnswers needs at least as many
				// entries as secretsQuestions.
				String answer = statsAndSecrets.secretsAnswers.get(i);
				
				// The entry views match the Stats loop: same fonts, 11 sp text, 1.1 line spacing
				// and colours.
				TextView questionTextView = new TextView(getApplicationContext());
				questionTextView.setTypeface(CustomTypeFace.getCustomTypeFace(getApplicationContext(), "HelveticaNeue.ttf"));
				questionTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f);
				questionTextView.setLineSpacing(0, 1.1f);
				questionTextView.setTextColor(getResources().getColor(R.color.color_stats_secrets_question));
				questionTextView.setText(question);
				LinearLayout.LayoutParams questionTextViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				questionTextViewParams.setMargins(questionTextViewParams.leftMargin, questionTextViewParams.topMargin + space, questionTextViewParams.width, questionTextViewParams.height);
				questionTextView.setLayoutParams(questionTextViewParams);
				sasLinearLayout.addView(questionTextView);
				
				TextView answerTextView = new TextView(getApplicationContext());
				answerTextView.setTypeface(CustomTypeFace.getCustomTypeFace(getApplicationContext(), "HelveticaNeue.ttf"));
				answerTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f);
				answerTextView.setLineSpacing(0, 1.1f);
				answerTextView.setTextColor(getResources().getColor(R.color.color_stats_secrets_answer));
				answerTextView.setText(answer);
				LinearLayout.LayoutParams anwerTextViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				anwerTextViewParams.setMargins(anwerTextViewParams.leftMargin, anwerTextViewParams.topMargin + spaceBtwQuestionAndItsAnswer, anwerTextViewParams.width, anwerTextViewParams.height);
				answerTextView.setLayoutParams(anwerTextViewParams);
				sasLinearLayout.addView(answerTextView);
			}
		}
	}
	
	@Override
	protected void onDestroy() {
		// Only the thumbnail is evicted here; the null checks cover a destroy where the data or
		// its thumbnail path was never set.
		if(statsAndSecrets != null && statsAndSecrets.thumbSavePath != null)
			ImageCache.removeImageWithFilePath(statsAndSecrets.thumbSavePath);
		
		statsAndSecrets = null;
		
		super.onDestroy();
	}
}
