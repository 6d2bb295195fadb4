/*
 * Builds the home-screen card for one HomeContent item by inflating home_content_article into this
 * RelativeLayout, filling in the thumbnail, title, description and link text, and sending a tap on
 * any part of the card to HomeActivity.onClickHomeContent. Once the first layout pass is done, a
 * one-shot global layout listener reads the real line counts of the title and description. It then
 * moves those views, the link and the bullet to fixed offsets that go through
 * DisplayProperty.convertToActualPixels. A shared touch listener shows the highlighted bullet
 * image while a finger is down. Every constructor funnels into initView, which assigns all the
 * views that both listeners read.
 */
package com.obnolix.vsaa.home.content.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obnolix.vsaa.R;
import com.obnolix.vsaa.home.HomeActivity;
import com.obnolix.vsaa.util.CustomTypeFace;
import com.obnolix.vsaa.util.DisplayProperty;
import com.obnolix.vsaa.view.EllipsizingTextView;
import com.obnolix.vsaa.view.WebImageView;
import com.obnolix.vsaa.webservice.bean.HomeContent;

public class HomeContentArticleLayout extends RelativeLayout {

	/**
	 * Holds what inflate returns with attachToRoot set to true, which is this layout itself, so
	 * every child lookup below searches the whole card.
	 */
	private View inflater;

	private HomeActivity parent;

	private EllipsizingTextView titleTextView;

	private TextView descriptionTextVeiw;

	private TextView actionLinkTextView;

	private ImageView bulletView;

	private HomeContent homeContent;

	private Context context;

	/**
	 * Only stored and exposed through the getter and setter; nothing in this class reads it.
	 */
	private int homeContentPlace;

	private RelativeLayout mainLayout;
	

	/**
	 * Field initializers run after super() returns but before the constructor body, so this
	 * listener and the two below exist when initView registers them.
	 */
	private final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListner = new ViewTreeObserver.OnGlobalLayoutListener() {

		@Override
		public void onGlobalLayout() {

			// getLineCount only reflects real wrapping once layout has run. The listener removes
			// itself first because the setLayoutParams calls at the end request another layout,
			// which would otherwise fire it again each time.
			mainLayout.getViewTreeObserver()
					.removeGlobalOnLayoutListener(this);

			int noOfLinesInTitleText = titleTextView.getLineCount();

			int noOfLinesInDescriptionView = descriptionTextVeiw
					.getLineCount();

			RelativeLayout.LayoutParams titleTextViewParams = (RelativeLayout.LayoutParams) titleTextView
					.getLayoutParams();

			RelativeLayout.LayoutParams descriptionTextVeiwParams = (RelativeLayout.LayoutParams) descriptionTextVeiw
					.getLayoutParams();

			RelativeLayout.LayoutParams actionLinkTextViewParams = (RelativeLayout.LayoutParams) actionLinkTextView
					.getLayoutParams();

			RelativeLayout.LayoutParams bulletViewParams = (RelativeLayout.LayoutParams) bulletView
					.getLayoutParams();

			// The title's top offset shrinks as it wraps: 104 for one line, 72 for two, and 39
			// otherwise. The description stays at 155, so a longer title grows upward instead of
			// pushing the text below it. The else branch covers three lines, the maximum set in
			// initView, and also a count of 0.
			if (noOfLinesInTitleText == 1) {

				titleTextViewParams.setMargins(DisplayProperty
						.convertToActualPixels(context, 48),
						DisplayProperty.convertToActualPixels(context, 104), 0,
						0);

			} else if (noOfLinesInTitleText == 2) {

				titleTextViewParams.setMargins(DisplayProperty
						.convertToActualPixels(context, 48),
						DisplayProperty.convertToActualPixels(context, 72), 0,
						0);

			}else{
				
				titleTextViewParams.setMargins(DisplayProperty
						.convertToActualPixels(context, 48),
						DisplayProperty.convertToActualPixels(context, 39), 0,
						0);
				
			}

			descriptionTextVeiwParams.setMargins(DisplayProperty
					.convertToActualPixels(context, 48),
					DisplayProperty.convertToActualPixels(context, 155), 0, 0);

			// For a one-line description the link sits at 182 and the bullet at 183. Any other
			// count, including 0, moves both down by 16, to 198 and 199. The bullet keeps left 48
			// and the link keeps left 66, to its right.
			if (noOfLinesInDescriptionView == 1) {

				actionLinkTextViewParams.setMargins(DisplayProperty
						.convertToActualPixels(context, 66),
						DisplayProperty.convertToActualPixels(context, 182), 0,
						0);

				bulletViewParams.setMargins(DisplayProperty
						.convertToActualPixels(context, 48),
						DisplayProperty.convertToActualPixels(context, 183), 0,
						0);

			} else {

				actionLinkTextViewParams.setMargins(DisplayProperty
						.convertToActualPixels(context, 66),
						DisplayProperty.convertToActualPixels(context, 198), 0,
						0);

				bulletViewParams.setMargins(DisplayProperty
						.convertToActualPixels(context, 48),
						DisplayProperty.convertToActualPixels(context, 199), 0,
						0);

			}

			// Reassigning the params is what makes the new margins take effect on the next layout.
			titleTextView.setLayoutParams(titleTextViewParams);
			descriptionTextVeiw.setLayoutParams(descriptionTextVeiwParams);
			bulletView.setLayoutParams(bulletViewParams);
			actionLinkTextView.setLayoutParams(actionLinkTextViewParams);

		}
	};

	/**
	 * Each constructor takes the content to show, so this card is built in code rather than from
	 * XML; all three end in initView.
	 */
	public HomeContentArticleLayout(Context context, HomeActivity parent,
			HomeContent homeContent, int homeContentPlace) {

		super(context);

		initView(context, parent, homeContent, homeContentPlace);

	}

	public HomeContentArticleLayout(Context context, AttributeSet attrs,
			HomeActivity parent, HomeContent homeContent, int homeContentPlace) {

		super(context, attrs);

		initView(context, parent, homeContent, homeContentPlace);
	}

	public HomeContentArticleLayout(Context context, AttributeSet attrs,
			int defStyle, HomeActivity parent, HomeContent homeContent,
			int homeContentPlace) {

		super(context, attrs, defStyle);

		initView(context, parent, homeContent, homeContentPlace);

	}

	private void initView(Context context, HomeActivity parent,
			HomeContent homeContent, int homeContentPlace) {

		this.parent = parent;
		this.homeContent = homeContent;
		this.context = context;
		this.homeContentPlace = homeContentPlace;

		inflater = LayoutInflater.from(context).inflate(
				R.layout.home_content_article, this, true);

		mainLayout = (RelativeLayout) inflater.findViewById(R.id.mainRelativeLayout);

		// Registered before the children are filled; it fires only after the card is attached and
		// laid out.
		mainLayout.getViewTreeObserver().addOnGlobalLayoutListener(
				globalLayoutListner);

		WebImageView webImageView = (WebImageView) inflater
				.findViewById(R.id.webImageView);

		String imageSavePath;
		String imageURL;

		// Uses only the first thumbnail. It relies on thumbnailURLs having an entry at index 0
		// whenever thumbnailSavePaths is non-empty.
		if (!homeContent.thumbnailSavePaths.isEmpty()) {

			imageSavePath = homeContent.thumbnailSavePaths.get(0);
			imageURL = homeContent.thumbnailURLs.get(0);
			webImageView.loadImage(imageSavePath, imageURL, 1);

		}

		// Every child gets the same two listeners, so touching anywhere on the card highlights the
		// bullet and a tap opens the content.
		webImageView.setOnClickListener(onClickListener);
		webImageView.setOnTouchListener(onTouchListener);

		titleTextView = (EllipsizingTextView) inflater
				.findViewById(R.id.titleTextView);

		titleTextView.setTypeface(CustomTypeFace.getCustomTypeFace(context,
				"Victoriaipad-Roman.ttf"));

		// Capping the title at three lines keeps it within the three margin cases handled by the
		// layout listener.
		titleTextView.setMaxLines(3);

		titleTextView.setOnClickListener(onClickListener);
		titleTextView.setOnTouchListener(onTouchListener);

		titleTextView
				.setBackgroundResource(R.drawable.ui_bg_title_home_content);

		descriptionTextVeiw = (TextView) inflater
				.findViewById(R.id.descriptionTextView);

		descriptionTextVeiw.setTypeface(CustomTypeFace.getCustomTypeFace(
				context, "HelveticaNeue.ttf"));

		descriptionTextVeiw.setOnClickListener(onClickListener);
		descriptionTextVeiw.setOnTouchListener(onTouchListener);

		actionLinkTextView = (TextView) inflater
				.findViewById(R.id.actionLinkTextView);

		actionLinkTextView.setTypeface(CustomTypeFace.getCustomTypeFace(
				context, "HelveticaNeue.ttf"));

		actionLinkTextView.setOnClickListener(onClickListener);
		actionLinkTextView.setOnTouchListener(onTouchListener);

		bulletView = (ImageView) inflater.findViewById(R.id.bulletView);

		bulletView.setOnClickListener(onClickListener);
		bulletView.setOnTouchListener(onTouchListener);

		String title = homeContent.title;

		// A null or empty field leaves the text declared in the layout resource unchanged; the
		// same check is applied to the description and the link.
		if (title != null && !title.equalsIgnoreCase("")) {

			titleTextView.setText(title);

		}

		String description = homeContent.description;

		if (description != null && !description.equalsIgnoreCase("")) {

			descriptionTextVeiw.setText(description);

		}

		String actionLinkText = homeContent.linkText;

		if (actionLinkText != null && !actionLinkText.equalsIgnoreCase("")) {

			actionLinkTextView.setText(actionLinkText);

		}

	}

	public int getHomeContentPlace() {
		return homeContentPlace;
	}

	public void setHomeContentPlace(int homeContentPlace) {
		this.homeContentPlace = homeContentPlace;
	}

	/**
	 * Ignores which view was tapped and always reports the whole HomeContent this card was built
	 * with.
	 */
	private final OnClickListener onClickListener = new OnClickListener() {

		@Override
		public void onClick(View v) {

			parent.onClickHomeContent(homeContent);

		}
	};

	/**
	 * Returns false so the event still reaches the view's own handling and the click listener
	 * above fires. UP and CANCEL both restore the normal bullet, so a drag that gets cancelled
	 * never leaves it highlighted.
	 */
	private final OnTouchListener onTouchListener = new OnTouchListener() {

		@Override
		public boolean onTouch(View v, MotionEvent event) {

			if (event.getAction() == MotionEvent.ACTION_DOWN) {

				bulletView.setImageResource(R.drawable.ui_image_bullet_home_content_highlighted);

			} else if (event.getAction() == MotionEvent.ACTION_UP) {

				bulletView.setImageResource(R.drawable.ui_image_bullet_home_content);

			} else if (event.getAction() == MotionEvent.ACTION_CANCEL) {

				bulletView.setImageResource(R.drawable.ui_image_bullet_home_content);

			}

			return false;
		}
	};

}
