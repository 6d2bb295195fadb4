package com.obnolix.vsaa.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.obnolix.vsaa.R;
import com.obnolix.vsaa.VSAAApp;
import com.obnolix.vsaa.VSAACommonActivity;
import com.obnolix.vsaa.home.content.view.HomeContentArticleLayout;
import com.obnolix.vsaa.home.content.view.HomeContentFeaturedLayout;
import com.obnolix.vsaa.home.content.view.HomeContentPhotoSetLayout;
import com.obnolix.vsaa.home.content.view.HomeContentVideoLayout;
import com.obnolix.vsaa.util.MessageProvider;
import com.obnolix.vsaa.util.NetworkChecker;
import com.obnolix.vsaa.util.Util;
import com.obnolix.vsaa.view.GlobalNavBar;
import com.obnolix.vsaa.view.HorizontalPager;
import com.obnolix.vsaa.vsallaccess.ChannelDetailActivity;
import com.obnolix.vsaa.vsallaccess.NewsEventsDetailActivity;
import com.obnolix.vsaa.vsallaccess.SupermodelDetailActivity;
import com.obnolix.vsaa.webservice.ChannelsXMLDownloader;
import com.obnolix.vsaa.webservice.HomeXMLDownloader;
import com.obnolix.vsaa.webservice.InitialXMLDownloader;
import com.obnolix.vsaa.webservice.SupermodelsXMLDownloader;
import com.obnolix.vsaa.webservice.bean.ChannelData;
import com.obnolix.vsaa.webservice.bean.ChannelsXML;
import com.obnolix.vsaa.webservice.bean.HomeContent;
import com.obnolix.vsaa.webservice.bean.HomeXML;
import com.obnolix.vsaa.webservice.bean.SupermodelData;
import com.obnolix.vsaa.webservice.bean.SupermodelsXML;
import com.obnolix.vsaa.webservice.bean.VersionFileDetail;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Home screen that pages through the home contents held by the application. Implements
 * InitialXMLDownloader so a background download can report back through completeDownloads.
 */
public class HomeActivity extends VSAACommonActivity implements
        InitialXMLDownloader {

    private int currentPage;
    ImageButton leftButton, rightButton;
    private HorizontalPager horizontalScrollView;
    private int homeContentCount;
    ArrayList<HomeContent> homeContents;

    // AsyncTask Downloading Flags to Indicte the right place to redirect
    // and handle various conditions
    private boolean channelsXMLDownloading;
    private boolean supermodelsXMLDownloading;
    private boolean homeXMLDownloading;

    // Home content waiting for its Channel/Super Model XML download
    private HomeContent currentHomeContent;

    /**
     * Listener called when home activity is created
     * <p>Calls method to instantiate views and load Home Content xml
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.home);
        // completeDownloads does nothing unless this is true; onDestroy sets it back to false.
        isVisible = true; 
        homeContentCount = 0;
        currentPage = 0;
        channelsXMLDownloading = false;
        supermodelsXMLDownloading = false;
        homeXMLDownloading = false;
        progressBarLayout = (RelativeLayout) findViewById(R.id.progressBarRelativeLayout);

        RelativeLayout globalNavBarRelativeLayout = (RelativeLayout) findViewById(R.id.globalNavBarRelativeLayout);
        RelativeLayout.LayoutParams globalLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
		        ViewGroup.LayoutParams.WRAP_CONTENT);
        globalLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        
        globalNavBarRelativeLayout.addView(new GlobalNavBar(
                getApplicationContext(), this), globalLayoutParams);

        leftButton = (ImageButton) findViewById(R.id.leftButton);
        leftButton.setOnClickListener(leftButtonClickListener);

        rightButton = (ImageButton) findViewById(R.id.rightButton);
        rightButton.setOnClickListener(rightButtonClickListener);

        horizontalScrollView = (HorizontalPager) findViewById(R.id.horizontalScrollView);
        // Set screen switch listener for horizontal pager view.
        horizontalScrollView
                .setOnScreenSwitchListener(onScreenSwitchListener);
        // Must run after the pager and both buttons are looked up, because it adds views to the
        // pager and sets the buttons' visibility.
        loadHomeContent();
    }

    /** 
     * Listener attached to the Pager Object Triggered everytime when user 
     * swipes the screen to change home image content.
     * <p>Handles the event when left/right arrows are pressed and screen
     * is changing
     */
    private final HorizontalPager.OnScreenSwitchListener onScreenSwitchListener = new HorizontalPager.OnScreenSwitchListener() {
        @Override
        public void onScreenSwitched(int screen) {
            currentPage = screen;

            // With zero or one item there is nothing to page to, so both arrows stay hidden.
            if (homeContentCount <= 1) {
                leftButton.setVisibility(View.INVISIBLE);
                rightButton.setVisibility(View.INVISIBLE);
            } else if (homeContentCount == 2) {
                // there is not enough home content to provide continuous scroll
                // functionality hence manage without continuous scroll
                if (currentPage == homeContentCount - 1) {
                    rightButton.setVisibility(View.INVISIBLE);
                    leftButton.setVisibility(View.VISIBLE);
                } else if (currentPage == 0) {
                    leftButton.setVisibility(View.INVISIBLE);
                    rightButton.setVisibility(View.VISIBLE);
                } else {
                    leftButton.setVisibility(View.VISIBLE);
                    rightButton.setVisibility(View.VISIBLE);
                }
            } else {
                // get current center View (either HomeContentFeaturedLayout, HomeContentVideoLayout, HomeContentPhotoSetLayout or HomeContentArticleLayout)
                View visibleView = (View) horizontalScrollView.getChildAt(currentPage);
                int position;

                if (visibleView.getClass().equals(
                        HomeContentFeaturedLayout.class)) {
                    position = ((HomeContentFeaturedLayout) visibleView).getHomeContentPlace();
                } else if (visibleView.getClass().equals(
                        HomeContentArticleLayout.class)) {
                    position = ((HomeContentArticleLayout) visibleView).getHomeContentPlace();
                } else if (visibleView.getClass().equals(
                        HomeContentVideoLayout.class)) {
                    position = ((HomeContentVideoLayout) visibleView).getHomeContentPlace();
                } else if (visibleView.getClass().equals(
                        HomeContentPhotoSetLayout.class)) {
                    position = ((HomeContentPhotoSetLayout) visibleView).getHomeContentPlace();
                } else {
                    // Only the plain View built for an unknown content type reaches here, and it
                    // carries its index as a tag.
                    position = (Integer) visibleView.getTag();
                }

                // Rotation example with 5 items: children show [4, 0, 1]. Swiping to screen 2
                // shows item 1, so item 4 is dropped from the front and item 2 appended, giving
                // [0, 1, 2] with item 1 back on screen 1.
                if (currentPage == 2) {
                    // If you've scrolled to the last view, move the first
                    // view to last.
                    View removingView = (View) horizontalScrollView.getChildAt(0);
                    // Wraps forward: the item after the last one is item 0.
                    if (position < homeContentCount - 1)
                        position = position + 1;
                    else
                        position = 0;

                    View addingView = HomeActivity.this.getNewHomeContentView(position);

                    // Removing the first child shifts every child left by one, which is why
                    // currentPage is lowered below.
                    horizontalScrollView.removeView(removingView);
                    horizontalScrollView.addView(addingView);

                    // The current view has now changed because the first
                    // view has been removed.
                    // Jump back one screen.
                    currentPage = currentPage - 1;
                    horizontalScrollView.setCurrentScreen(currentPage, true, 0);
                } else if (currentPage == 0) {
                    // If you've scrolled to the first view, move the last
                    // view to first.

                    View removingView = (View) horizontalScrollView.getChildAt(2);
                    // Wraps backward: the item before item 0 is the last item.
                    if (position > 0)
                        position = position - 1;
                    else
                        position = homeContentCount - 1;

                    View addingView = HomeActivity.this.getNewHomeContentView(position);

                    horizontalScrollView.removeView(removingView);
                    // Inserted at index 0 so it becomes the new left neighbour, shifting the shown
                    // view to screen 1.
                    horizontalScrollView.addView(addingView, 0);

                    // The current view has now changed because a view
                    // has been added to the start.
                    // Jump forward one screen.
                    currentPage = currentPage + 1;
                    horizontalScrollView.setCurrentScreen(currentPage, true, 0);
                } else {
                    // Middle screen: no rotation is needed, only the position is set again.
                    horizontalScrollView.setCurrentScreen(currentPage, false, 0);
                }
            }
        }
    };

    /**
     * Called when the left scroll button is clicked
     **/
    private final View.OnClickListener leftButtonClickListener = new View.OnClickListener() {
        // Moves relative to currentPage; the resulting switch callback updates currentPage and
        // rotates the ring when needed.
        @Override
        public void onClick(View v) {
            // move view to left
            if (horizontalScrollView != null)
                horizontalScrollView.setCurrentScreen(currentPage - 1, true,
                        500);
        }
    };

    /**
     * Called when the right scroll button is clicked
     **/
    private final View.OnClickListener rightButtonClickListener = new View.OnClickListener() {
        // Moves relative to currentPage; the resulting switch callback updates currentPage and
        // rotates the ring when needed.
        @Override
        public void onClick(View v) {
            // move view to right
            if (horizontalScrollView != null)
                horizontalScrollView.setCurrentScreen(currentPage + 1, true,
                        500);
        }
    };

    /**
     * When user presses back button then broadcast that the application
     * is finishing
     **/
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Sends the "app-finished" broadcast but still passes the key on, so normal back handling
        // also runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Quit Application.
            Intent broadCastIntent = new Intent("app-finished");
            sendBroadcast(broadCastIntent);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Listener called when home activity starts/again starts
     */
    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Loads content from home XML file. Creates Layout for each content.
     */
    private void loadHomeContent() {
        // Uses the home XML already held by the application; nothing is downloaded here.
        HomeXML homeXML = ((VSAAApp) this.getApplication()).getHomeXML();
        homeContents = homeXML.getHomeContents();

        if (homeContents != null && !homeContents.isEmpty()
                && homeContents.size() > 0) {
            homeContentCount = homeContents.size();

            // For three or more items the pager is built as [last, 0, 1] and opened on screen 1
            // (item 0), so both neighbours exist for wrap-around. With 5 items that is [4, 0, 1].
            if (homeContentCount >= 3) {
                for (int i = 0; i < 2; i++) {
                    // add 2 Home content views
                    View homeContentView = getNewHomeContentView(i);
                    horizontalScrollView.addView(homeContentView);
                }
                int i = homeContentCount - 1;
                // add the last Home content view at the start for continuous
                // scroll functionality
                View homeContentView = getNewHomeContentView(i);
                horizontalScrollView.addView(homeContentView, 0);

                currentPage = 1;
                horizontalScrollView.setCurrentScreen(currentPage, false, 0);
            } else {
                // One or two items are added in order with no wrap-around.
                for (int i = 0; i < homeContentCount; i++) {
                    // add all Home content views
                    View homeContentView = getNewHomeContentView(i);
                    horizontalScrollView.addView(homeContentView);
                }
            }

            if (homeContentCount <= 1) {
                leftButton.setVisibility(View.INVISIBLE);
                rightButton.setVisibility(View.INVISIBLE);
            } else if (homeContentCount == 2) {
                // Two items start on item 0, so only the right arrow is offered.
                leftButton.setVisibility(View.INVISIBLE);
                rightButton.setVisibility(View.VISIBLE);
            } else {
                leftButton.setVisibility(View.VISIBLE);
                rightButton.setVisibility(View.VISIBLE);
            }
        } else {
            // Both alerts use the same retry and decline listeners; only the wording depends on
            // connectivity.
            if (NetworkChecker.isNetworkAvailable(getApplicationContext())) {
                MessageProvider.displayAlert(
                        this,
                        R.string.msg_home_content_not_available_title,
                        R.string.msg_home_content_not_available_message,
                        R.string.msg_home_content_not_available_pos_btn,
                        homeContentDownloadListner,
                        R.string.msg_home_content_not_available_nag_btn,
                        homeContentNotDownloadListner);
            } else {
                MessageProvider.displayAlert(
                        this,
                        R.string.msg_first_content_not_available_title,
                        R.string.msg_first_content_not_available_message,
                        R.string.msg_first_content_not_available_pos_btn,
                        homeContentDownloadListner,
                        R.string.msg_first_content_not_available_nag_btn,
                        homeContentNotDownloadListner);
            }
        }
    }

    /**
     * Creates corresponding View for Home Content for different content types
     *
     * @param  position: Indicates the position of Home Content item in stream
     * @return  Reference of View (FEATURED/VIDEO/PHOTOSET/ARTICLE)
     */
    private View getNewHomeContentView(int position) {
        // position must be a valid index into homeContents, from 0 to homeContentCount - 1.
        HomeContent homeContent = homeContents.get(position);
        View view;

        // Content types are matched case-insensitively; anything not listed falls through to a
        // blank view.
        if (homeContent.contentType
                .equalsIgnoreCase("FEATURED")) {
            view = new HomeContentFeaturedLayout(getApplicationContext(), this,
                    homeContent, position);
        } else if (homeContent.contentType
                .equalsIgnoreCase("VIDEO")) {
            view = new HomeContentVideoLayout(getApplicationContext(), this,
                    homeContent, position);
        } else if (homeContent.contentType
                .equalsIgnoreCase("PHOTO-SET")) {
            view = new HomeContentPhotoSetLayout(getApplicationContext(),
                    this, homeContent, position);
        } else if (homeContent.contentType
                .equalsIgnoreCase("ARTICLE")) {
            view = new HomeContentArticleLayout(getApplicationContext(), this,
                    homeContent, position);
        } else {
            // Unknown type: a blank full-size view tagged with its index so onScreenSwitched can
            // still read its position.
            view = new View(getApplicationContext());
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            		ViewGroup.LayoutParams.MATCH_PARENT);
            view.setLayoutParams(params);
            view.setTag(position);

            HashMap<String, VersionFileDetail> fileDetails = ((VSAAApp) getApplication()).getVersionXML()
                    .getFileVersions();

            VersionFileDetail vfd = null;
            if (fileDetails != null)
                vfd = fileDetails.get("home"); // home XML is required

            if (vfd != null) {
                // Marks the home XML entry for download and persists that through saveVersionXML.
                vfd.shouldDownload = true;
                ((VSAAApp) getApplication()).saveVersionXML();
            }
        }
        return view;
    }

    private final DialogInterface.OnClickListener homeContentDownloadListner = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // completeDownloads hides this again and, because homeXMLDownloading is set, reloads
            // the home content.
            progressBarLayout.setVisibility(View.VISIBLE);
            HomeXMLDownloaderAsyncTask homeXMLDownloaderAsyncTask = new HomeXMLDownloaderAsyncTask();
            // kick off home XML download in background
            homeXMLDownloaderAsyncTask
                    .execute((String[]) null);

            homeXMLDownloading = true;
        }
    };

    private final DialogInterface.OnClickListener homeContentNotDownloadListner = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Declining swaps the whole screen for the main layout with the logo shown; the pager
            // and arrows are no longer displayed.
            setContentView(R.layout.main);
            ((ImageView) findViewById(R.id.logoImageView))
                    .setVisibility(View.VISIBLE);

        }
    };

    /**
     * Opens the supermodel whose ID matches homeContent.channelId, compared case-insensitively. If
     * the file on disk has no entries and download is true, it downloads it and completeDownloads
     * calls back with download false, so one click starts at most one download.
     */
    private void loadSupermodelDetailActivity(HomeContent homeContent,
            boolean download) {
        SupermodelsXML smXML = new SupermodelsXML(null);
        smXML.readFileFromDisk(getApplicationContext());
        SupermodelData supermodelData = null;

        if (!smXML.getSupermodelData().isEmpty()) {
            for (int i = 0; i < smXML.getSupermodelData().size(); i++) {
                // Just want this value for fileURL and name
                SupermodelData smd = smXML.getSupermodelData().get(i);
                if (smd.ID.equalsIgnoreCase(homeContent.channelId)) {
                    supermodelData = smd;
                    break;
                }
            }

            if (supermodelData == null) {
                progressBarLayout.setVisibility(View.GONE);
                MessageProvider.displayContentNotAvailableMessage(HomeActivity.this);
                return;
            }
            Intent intent = new Intent(getApplicationContext(),
                    SupermodelDetailActivity.class);
            intent.putExtra("content-id", supermodelData.ID);
            intent.putExtra("content-title", supermodelData.name);
            intent.putExtra("file-url", supermodelData.fileURL);
            intent.putExtra("centerd-object-id", homeContent.contentId);
            startActivity(intent);

            // hide progress bar
            progressBarLayout.setVisibility(View.GONE);

        } else {
            // With download false and still no data nothing opens; completeDownloads has already
            // hidden the progress bar.
            if (download) {
                currentHomeContent = homeContent;
                // xml file is missing or has no data, download it in
                // background
                supermodelsXMLDownloading = true;
                SupermodelsXMLDownloaderAsyncTask supermodelsXMLDownloaderAsyncTask = new SupermodelsXMLDownloaderAsyncTask();
                supermodelsXMLDownloaderAsyncTask
                        .execute((String[]) null);
            }
        }
    }

    /**
     * Same flow as loadSupermodelDetailActivity, using the channels file and
     * ChannelDetailActivity.
     */
    private void loadChannelDetailActivity(HomeContent homeContent,
            boolean download) {
        ChannelsXML channelsXML = new ChannelsXML(null);
        channelsXML.readFileFromDisk(getApplicationContext());
        ChannelData channelData = null;

        if (!channelsXML.getChannelsData().isEmpty()) {
            for (int i = 0; i < channelsXML.getChannelsData().size(); i++) {
                // Just want this value for fileURL and name
                ChannelData cd = channelsXML.getChannelsData().get(i);
                if (cd.ID.equalsIgnoreCase(homeContent.channelId)) {
                    channelData = cd;
                    break;
                }
            }

            if (channelData == null) {
                progressBarLayout.setVisibility(View.GONE);
                MessageProvider.displayContentNotAvailableMessage(HomeActivity.this);
                return;
            }
            Intent intent = new Intent(getApplicationContext(),
                    ChannelDetailActivity.class);
            intent.putExtra("content-id", channelData.ID);
            intent.putExtra("content-title", channelData.name);
            intent.putExtra("file-url", channelData.fileURL);
            intent.putExtra("centerd-object-id", homeContent.contentId);
            startActivity(intent);

            // hide progress bar
            progressBarLayout.setVisibility(View.GONE);

        } else {
            // With download false and still no data nothing opens; completeDownloads has already
            // hidden the progress bar.
            if (download) {
                currentHomeContent = homeContent;
                // xml file is missing or has no data, download it in
                // background
                channelsXMLDownloading = true;
                ChannelsXMLDownloaderAsyncTask channelsXMLDownloaderAsyncTask = new ChannelsXMLDownloaderAsyncTask();
                channelsXMLDownloaderAsyncTask.execute((String[]) null);
            }
        }
    }

    /**
     * Gets called when click on Home Content image banner
     * <p>Can redirect to News Events/Channel Detail/Super Model Detail
     *
     * @param homeContent, Home Content that is clicked on home screen
     */
    public void onClickHomeContent(HomeContent homeContent) {
        // Every path below either hides the progress bar itself or starts a download whose
        // completeDownloads call hides it.
        progressBarLayout.setVisibility(View.VISIBLE);

        // A missing or empty section cannot be routed, so the user is told the content is not
        // available.
        if (homeContent != null && homeContent.section != null
                && !homeContent.section.equalsIgnoreCase("")) {
            if (homeContent.section.equalsIgnoreCase("NEWS-EVENTS")) {
                // continue only if XML is on the device or can be downloaded
                if (Util.isFileExists(Util
                        .getNewsEventsXMLDataSavePath(getApplicationContext()))
                        || NetworkChecker
                                .isNetworkAvailable(getApplicationContext())) {
                    // Opens as soon as the news file exists or a network is reachable; its
                    // contents are not checked here.
                    Intent intent = new Intent(getApplicationContext(),
                            NewsEventsDetailActivity.class);
                    intent.putExtra("centerd-object-id",
                            homeContent.contentId);
                    startActivity(intent);

                    // hide progress bar
                    progressBarLayout.setVisibility(View.GONE);
                } else {
                    progressBarLayout.setVisibility(View.GONE);
                    // message to inform user that connectivity is not available
                    // and data is not available yet
                    MessageProvider.displayNetworkErrorMessage(HomeActivity.this);
                }
            } else if (homeContent.section
                    .equalsIgnoreCase("SUPER-MODEL")) {
                // continue only if XML is on the device or can be downloaded
                if (Util.isFileExists(Util
                        .getSupermodelsXMLDataSavePath(getApplicationContext()))
                        || NetworkChecker
                                .isNetworkAvailable(getApplicationContext())) {
                    this.loadSupermodelDetailActivity(homeContent, true);
                } else {
                    progressBarLayout.setVisibility(View.GONE);
                    // message to inform user that connectivity is not available
                    // and data is not available yet
                    MessageProvider.displayNetworkErrorMessage(HomeActivity.this);
                }
            } else {
                // continue only if XML is on the device or can be downloaded
                if (Util.isFileExists(Util
                        .getChannelsXMLDataSavePath(getApplicationContext()))
                        || NetworkChecker
                                .isNetworkAvailable(getApplicationContext())) {
                    // Any section other than NEWS-EVENTS and SUPER-MODEL is treated as a channel.
                    this.loadChannelDetailActivity(homeContent, true);
                } else {
                    progressBarLayout.setVisibility(View.GONE);
                    // message to inform user that connectivity is not available
                    // and data is not available yet
                    MessageProvider.displayNetworkErrorMessage(HomeActivity.this);
                }
            }
        } else {
            progressBarLayout.setVisibility(View.GONE);
            MessageProvider.displayContentNotAvailableMessage(HomeActivity.this);
        }
    }

    /**
     * Deletes Home XML directory and recreates its relevant folders.
     * <p>Required everytime we download home XML and need to re-download images
     */
    private boolean recreateHomeXMLDataDirectories() {
        // Remove xml data directory and create folders again
        File file = new File(
                Util.getHomeXMLDataDirectoryPath(getApplicationContext()));
        file.delete();

        file = new File(
                Util.getHomeContentDataDirectoryPath(getApplicationContext()));
        // mkdirs also creates missing parent directories; its result is not checked.
        file.mkdirs();
        file = new File(
                Util.getHomeImageryImagesDataDirectoryPath(getApplicationContext()));
        file.mkdirs();

        // Always returns true, and callers ignore the result.
        return true;
    }

    /**
     * Deletes Super Model XML directory and recreates its relevant
     * folders.
     * <p>Required everytime we download Supermodel XML and background images
     */
    private boolean recreateSupermodelXMLDataDirectories() {
        // Remove xml data directory and create folders again
        File file = new File(
                Util.getSupermodelsXMLDataDirectoryPath(getApplicationContext()));
        file.delete();

        file = new File(
                Util.getSupermodelsPhotosDataDirectoryPath(getApplicationContext()));
        file.mkdirs();
        file = new File(
                Util.getSupermodelsBGImagesDataDirectoryPath(getApplicationContext()));
        file.mkdirs();

        return true;
    }

    /**
     * Deletes Channel XML directory and recreates its relevant
     * folders.
     * <p>Required everytime we download Channel XML and background images
     */
    private boolean recreateChannelXMLDataDirectories() {
        // Remove xml data directory and create folders again
        File file = new File(
                Util.getChannelsXMLDataDirectoryPath(getApplicationContext()));
        file.delete();

        file = new File(
                Util.getChannelsPhotosDataDirectoryPath(getApplicationContext()));
        file.mkdirs();
        file = new File(
                Util.getChannelsBGImagesDataDirectoryPath(getApplicationContext()));
        file.mkdirs();

        return true;
    }

    /**
     * Hide Progress Bar if it's displaying
     * <p>Handle condition where async task were run (Home Content XML Download
     *  OR Channel XML Download OR Super Model XML Download) 
     */
    @Override
    public void completeDownloads() {
        // Hide progress bar
        if (isVisible) {
            progressBarLayout.setVisibility(View.GONE);

            if (homeXMLDownloading) {
                loadHomeContent();
                homeXMLDownloading = false;
            } else if (supermodelsXMLDownloading) {
                // Passing false keeps a still-empty file from starting another download.
                this.loadSupermodelDetailActivity(currentHomeContent, false);
                supermodelsXMLDownloading = false;
            } else if (channelsXMLDownloading) {
                this.loadChannelDetailActivity(currentHomeContent, false);
                channelsXMLDownloading = false;
            }
        }
    }

    /**
     * Background AsyncTask thread called when home XML file download is initiated
     * <p>Downloading and also need to parse XML file for home content data
     */
    class HomeXMLDownloaderAsyncTask extends AsyncTask<String, Integer, String> {
        @Override
        protected String doInBackground(String... values) {

            // Runs on the background thread. Directories are reset before downloading so the new
            // files land in freshly created folders.
            recreateHomeXMLDataDirectories();
            HomeXMLDownloader homeXMLDownloader = new HomeXMLDownloader(
                    getApplicationContext(), HomeActivity.this);
            homeXMLDownloader.downloadXML();

            return null;
        }

        /**
         * Completion is reported through completeDownloads instead of here.
         */
        @Override
        protected void onPostExecute(String result) {
        }
    }

    /**
     * Background AsyncTask thread called when super models XML file download is initiated
     * <p>Downloading and also need to parse XML file for super model data
     */
    class SupermodelsXMLDownloaderAsyncTask extends
            AsyncTask<String, Integer, String> {
        @Override
        protected String doInBackground(String... values) {

            recreateSupermodelXMLDataDirectories();
            SupermodelsXMLDownloader supermodelsXMLDownloader = new SupermodelsXMLDownloader(
                    getApplicationContext(), HomeActivity.this);
            // Asks for all images too, because this directory reset may have removed earlier ones.
            supermodelsXMLDownloader.setShouldDownloadAllImages(true);
            supermodelsXMLDownloader.downloadXML();

            return null;
        }

        @Override
        protected void onPostExecute(String result) {
        }
    }

    /**
     * Background AsyncTask thread called when channels XML file download is initiated
     * <p>Downloading and also need to parse XML file for channel data
     */
    class ChannelsXMLDownloaderAsyncTask extends
            AsyncTask<String, Integer, String> {
        @Override
        protected String doInBackground(String... values) {

            recreateChannelXMLDataDirectories();
            ChannelsXMLDownloader channelsXMLDownloader = new ChannelsXMLDownloader(
                    getApplicationContext(), HomeActivity.this);
            // Asks for all images too, because this directory reset may have removed earlier ones.
            channelsXMLDownloader.setShouldDownloadAllImages(true);
            channelsXMLDownloader.downloadXML();

            return null;
        }

        @Override
        protected void onPostExecute(String result) {
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.option_menu_home, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
    	// Cleared first so a download that finishes after this point leaves the torn-down views
    	// alone in completeDownloads.
    	isVisible = false;
        homeContents = null;
        horizontalScrollView = null;
        currentHomeContent = null;
        super.onDestroy();
    }
}
