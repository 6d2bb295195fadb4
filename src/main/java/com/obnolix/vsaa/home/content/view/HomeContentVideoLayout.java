/*
 * Builds a home-screen tile for one HomeContent video. It inflates R.layout.home_content_video
 * into itself, loads the first thumbnail into a single image view, styles the title and action
 * link, and sends taps to the owning HomeActivity. Every constructor calls initView, which hooks a
 * one-shot global layout listener that places the title, bullet and link once the title's line
 * count is known. The thumbnail, title, link and bullet share one touch listener, which highlights
 * the bullet while pressed, and one click listener, which hands the same HomeContent to the parent
 * from any tapped view.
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

public class HomeContentVideoLayout extends RelativeLayout {

    private Context context;
    private HomeActivity parent;
    private HomeContent homeContent;
    /**
     * Only stored here and read or replaced through the getter and setter; no layout logic uses
     * it.
     */
    private int homeContentPlace;
    /**
     * Inflation with attachToRoot true returns this tile, so lookups through this field search its
     * own children.
     */
    private View inflater;

    private RelativeLayout mainLayout;
    private EllipsizingTextView titleTextView;
    private ImageView bulletView;
    private TextView actionLinkTextView;

    public HomeContentVideoLayout(Context context, HomeActivity parent, HomeContent homeContent, int homeContentPlace) {
        super(context);
        initView(context, parent, homeContent, homeContentPlace);
    }

    public HomeContentVideoLayout(Context context, AttributeSet attributeSet, HomeActivity parent, HomeContent homeContent, int homeContentPlace) {
        super(context, attributeSet);
        initView(context, parent, homeContent, homeContentPlace);
    }

    public HomeContentVideoLayout(Context context, AttributeSet attributeSet, int defStyle, HomeActivity parent, HomeContent homeContent, int homeContentPlace) {
        super(context, attributeSet, defStyle);
        initView(context, parent, homeContent, homeContentPlace);
    }

    private void initView(Context context, HomeActivity parent, HomeContent homeContent, int homeContentPlace) {

        this.parent = parent;
        this.homeContent = homeContent;
        this.context = context;
        this.homeContentPlace = homeContentPlace;

        inflater = LayoutInflater.from(context).inflate(R.layout.home_content_video, this, true);

        mainLayout = (RelativeLayout) inflater.findViewById(R.id.mainRelativeLayout);
        // Deferred because the title's getLineCount is not meaningful before the first measure and
        // layout.
        mainLayout.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListner);

        //set up video thumbnail
        WebImageView videoPlayButtonImageView = (WebImageView) inflater.findViewById(R.id.webImageView);
        // Only entry 0 is used, so thumbnailURLs must be non-empty whenever thumbnailSavePaths is;
        // any extra entries are ignored.
        if (!homeContent.thumbnailSavePaths.isEmpty()) {
            String imageSavePath = homeContent.thumbnailSavePaths.get(0);
            String imageURL = homeContent.thumbnailURLs.get(0);
            videoPlayButtonImageView.loadImage(imageSavePath, imageURL, 1);
        }

        // Listeners are attached even when there is no thumbnail, so an empty image area is still
        // tappable.
        videoPlayButtonImageView.setOnClickListener(onClickListener);
        videoPlayButtonImageView.setOnTouchListener(onTouchListener);

        //set up titleTextView
        titleTextView = (EllipsizingTextView) inflater.findViewById(R.id.titleTextView);
        titleTextView.setTypeface(CustomTypeFace.getCustomTypeFace(context, "Victoriaipad-Roman.ttf"));
        // Capping the title at three lines bounds the cases the layout listener has to handle.
        titleTextView.setMaxLines(3);
        titleTextView.setOnClickListener(onClickListener);
        titleTextView.setOnTouchListener(onTouchListener);
        titleTextView.setBackgroundResource(R.drawable.ui_bg_title_home_content);

        //set up actionLinkTextView
        actionLinkTextView = (TextView) inflater.findViewById(R.id.actionLinkTextView);
        actionLinkTextView.setTypeface(CustomTypeFace.getCustomTypeFace(context, "HelveticaNeue.ttf"));
        actionLinkTextView.setOnClickListener(onClickListener);
        actionLinkTextView.setOnTouchListener(onTouchListener);

        //set up bulletView
        bulletView = (ImageView) inflater.findViewById(R.id.bulletView);
        bulletView.setOnClickListener(onClickListener);
        bulletView.setOnTouchListener(onTouchListener);

        String titleText = homeContent.title;
        // A null or empty title keeps the layout resource's default text.
        if (titleText != null && !titleText.equalsIgnoreCase(""))
            titleTextView.setText(titleText);

        String actionLinkText = homeContent.linkText;
        if (actionLinkText != null && !actionLinkText.equalsIgnoreCase(""))
            actionLinkTextView.setText(actionLinkText);
    }

    private final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListner = new ViewTreeObserver.OnGlobalLayoutListener() {
        public void onGlobalLayout() {
            // Removing itself before changing params stops the relayout requested below from
            // calling this again.
            mainLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);

            int noOfLinesInTitleText = titleTextView.getLineCount();

            RelativeLayout.LayoutParams titleTextLayoutParams = (RelativeLayout.LayoutParams) titleTextView.getLayoutParams();
            RelativeLayout.LayoutParams actionLinkTextLayoutParams = (RelativeLayout.LayoutParams) actionLinkTextView.getLayoutParams();
            RelativeLayout.LayoutParams bulletViewLayoutParams = (RelativeLayout.LayoutParams) bulletView.getLayoutParams();

            // Every top margin here is 6 more than in the photo set tile. One line gives the title
            // 114, the bullet 167 and the link 166. Two lines drop the bullet and link by 34, to
            // 201 and 200.
            if (noOfLinesInTitleText == 1) {
                titleTextLayoutParams.setMargins(DisplayProperty.convertToActualPixels(context, 48),
                        DisplayProperty.convertToActualPixels(context, 114), 0, 0);

                bulletViewLayoutParams.setMargins(DisplayProperty.convertToActualPixels(context, 48),
                        DisplayProperty.convertToActualPixels(context, 167), 0, 0);

                // In all three cases the link's left margin is 18 past the bullet's and its top
                // margin is 1 above the bullet's.
                actionLinkTextLayoutParams.setMargins(DisplayProperty.convertToActualPixels(context, 66),
                        DisplayProperty.convertToActualPixels(context, 166), 0, 0);

            } else if (noOfLinesInTitleText == 2) {
                titleTextLayoutParams.setMargins(DisplayProperty.convertToActualPixels(context, 48),
                        DisplayProperty.convertToActualPixels(context, 114), 0, 0);

                bulletViewLayoutParams.setMargins(DisplayProperty.convertToActualPixels(context, 48),
                        DisplayProperty.convertToActualPixels(context, 201), 0, 0);

                actionLinkTextLayoutParams.setMargins(DisplayProperty.convertToActualPixels(context, 66),
                        DisplayProperty.convertToActualPixels(context, 200), 0, 0);

            } else {
                // For three or more lines, or a count of 0, the title rises 32 to 82 so the bullet
                // and link keep the two-line positions.
                titleTextLayoutParams.setMargins(DisplayProperty.convertToActualPixels(context, 48),
                        DisplayProperty.convertToActualPixels(context, 82), 0, 0);

                bulletViewLayoutParams.setMargins(DisplayProperty.convertToActualPixels(context, 48),
                        DisplayProperty.convertToActualPixels(context, 201), 0, 0);

                actionLinkTextLayoutParams.setMargins(DisplayProperty.convertToActualPixels(context, 66),
                        DisplayProperty.convertToActualPixels(context, 200), 0, 0);

            }

            // The edited params only apply once they are set again and the next layout pass runs.
            titleTextView.setLayoutParams(titleTextLayoutParams);
            bulletView.setLayoutParams(bulletViewLayoutParams);
            actionLinkTextView.setLayoutParams(actionLinkTextLayoutParams);
        }
    };

    private final OnClickListener onClickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            // The tapped view is ignored; the thumbnail, title, link and bullet all open the same
            // content.
            parent.onClickHomeContent(homeContent);
        }
    };

    private final OnTouchListener onTouchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // The bullet highlights for a press on any of the four views, not just the bullet
            // itself.
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                bulletView.setImageResource(R.drawable.ui_image_bullet_home_content_highlighted);
            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                // UP and CANCEL both reset the bullet, so the highlight clears when a press ends
                // or is intercepted.
                bulletView.setImageResource(R.drawable.ui_image_bullet_home_content);
            } else if (motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                bulletView.setImageResource(R.drawable.ui_image_bullet_home_content);
            }
            // Not consuming the event lets the view's default handling produce the click that
            // reaches onClickListener.
            return false;
        }
    };

    public int getHomeContentPlace() {
        return homeContentPlace;
    }

    public void setHomeContentPlace(int homeContentPlace) {
        this.homeContentPlace = homeContentPlace;
    }
}
