/*
 * Shows a full-screen dialog whose WebView loads a local HTML template filled with the session's
 * site key, and hands back the token the page reports. onCreateView reads the recaptcha.html
 * asset, puts the key in place of SITE_KEY, registers a recaptchaHandler bridge and loads the page
 * against the environment base URL. When the page finishes, ExecuteOnPageFinishedClient calls its
 * execute() function, and the page answers through setToken or dismiss. The TokenListener set with
 * setListener is read only when a token arrives, so it can be attached any time before then.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.alvenia.libs.shopping.ui.view.LoadingView;
import com.obnolix.vsaa.R;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.HashMap;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RecaptchaDialogFragment extends BaseDialogFragment2 {
   public static final RecaptchaDialogFragment.Companion Companion = new RecaptchaDialogFragment.Companion((DefaultConstructorMarker)null);
   /**
    * Read when a token is delivered, not when the view is built; if it is null the token is
    * dropped and the dialog still closes.
    */
   public RecaptchaDialogFragment.TokenListener listener;
   public HashMap _$_findViewCache;

   public static final RecaptchaDialogFragment.TokenListener access$getListener$p(RecaptchaDialogFragment $this) {
      return $this.listener;
   }

   public final void setListener(RecaptchaDialogFragment.TokenListener listener) {
      this.listener = listener;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setStyle(2, 0);
      // Being cancelable lets the user close the dialog with the back key, and then no token is
      // delivered.
      this.setCancelable(true);
   }

   @Override
   @SuppressLint("SetJavaScriptEnabled")
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // The whole view setup sits in one try, so an IOException from opening the asset leaves the
      // method unwrapped through sneakyThrow.
      try {
         Intrinsics.checkNotNullParameter(inflater, "inflater");
         String html = null;
         View contentView = this.inflateThemedView(inflater, (ViewGroup)null, R.layout.dialog_fragment_recaptcha);
         String siteKey = UserSession.Companion.getInstance().getRecaptchaSiteKey();
         // With no site key there is nothing to render: the listener, if set, gets a fixed literal
         // token, the dialog closes and no view is returned.
         if (siteKey == null || siteKey.length() == 0) {
            TokenListener currentListener = this.listener;
            if (currentListener != null) {
               currentListener.onTokenReceived("o9asfdno92hasdfo9u235");
            }

            this.dismiss();
            return null;
         }

         // html stays null unless the context, its assets and the stream are all available; only
         // then is the template read.
         Context context = this.getContext();
         if (context != null) {
            AssetManager assets = context.getAssets();
            if (assets != null) {
               InputStream stream = assets.open("recaptcha.html");
               if (stream != null) {
                  Charset charset = kotlin.text.Charsets.UTF_8;
                  InputStreamReader reader = new InputStreamReader(stream, charset);
                  // The reader is wrapped in an 8192-char buffer and read in full; closeFinally
                  // closes it on success and on failure, and on failure adds any close error as
                  // suppressed to the read error.
                  BufferedReader bufferedReader;
                  if ((Object)reader instanceof BufferedReader) {
                     bufferedReader = (BufferedReader)(Object)reader;
                  } else {
                     bufferedReader = new BufferedReader(reader, 8192);
                  }
                  String template;
                  try {
                     template = kotlin.io.TextStreamsKt.readText(bufferedReader);
                  } catch (Throwable e) {
                     try {
                        throw e;
                     } finally {
                        kotlin.io.CloseableKt.closeFinally(bufferedReader, e);
                     }
                  }
                  kotlin.io.CloseableKt.closeFinally(bufferedReader, null);
                  if (template != null) {
                     // Replaces every SITE_KEY occurrence, case-sensitively, so the template may
                     // use the placeholder more than once.
                     html = kotlin.text.StringsKt.replace(template, "SITE_KEY", siteKey, false);
                  }
               }
            }
         }

         WebView webView = (WebView)contentView.findViewById(R.id.recaptcha_web_view);
         if (webView != null) {
            // Colour 0 is fully transparent, so the dialog's background shows through where the
            // page paints nothing.
            webView.setBackgroundColor(0);
         }

         if (webView != null) {
            // JavaScript and DOM storage are on so the page's script can run; cross access from
            // file URLs stays off, and zoom gestures work without on-screen controls.
            WebSettings settings = webView.getSettings();
            if (settings != null) {
               settings.setLoadsImagesAutomatically(true);
               settings.setJavaScriptEnabled(true);
               settings.setDomStorageEnabled(true);
               settings.setAllowUniversalAccessFromFileURLs(false);
               settings.setAllowFileAccessFromFileURLs(false);
               settings.setLoadWithOverviewMode(true);
               settings.setUseWideViewPort(true);
               settings.setBuiltInZoomControls(true);
               settings.setDisplayZoomControls(false);
            }
         }

         if (webView != null) {
            // Set before the page is loaded, so execute() also runs after the first load.
            webView.setWebViewClient(new ExecuteOnPageFinishedClient(webView));
         }

         if (webView != null) {
            // Bridge exposed to page scripts as recaptchaHandler; the page can call only the
            // methods marked with JavascriptInterface.
            Object handler = new Object() {
               @JavascriptInterface
               public void dismiss(String reason) {
                  Intrinsics.checkNotNullParameter(reason, "reason");
                  RecaptchaDialogFragment.this.dismiss();
               }

               @JavascriptInterface
               public void setToken(String token) {
                  Intrinsics.checkNotNullParameter(token, "token");
                  RecaptchaDialogFragment.TokenListener currentListener = RecaptchaDialogFragment.access$getListener$p(RecaptchaDialogFragment.this);
                  if (currentListener != null) {
                     currentListener.onTokenReceived(token);
                  }

                  RecaptchaDialogFragment.this.dismiss();
               }
            };
            webView.addJavascriptInterface(handler, "recaptchaHandler");
         }

         if (webView != null) {
            // The base URL gives the inline HTML the environment's origin rather than an empty
            // one.
            webView.loadDataWithBaseURL(UserSession.Companion.getEnvironment().getBaseUrl(), html, "text/html", "UTF-8", (String)null);
         }

         LoadingView loadingView = (LoadingView)contentView.findViewById(R.id.recaptcha_loading_view);
         Intrinsics.checkNotNullExpressionValue(loadingView, "contentView.recaptcha_loading_view");
         // 0 is View.VISIBLE, so the loading indicator shows as soon as the view is created.
         loadingView.setVisibility(0);
         return contentView;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void onStart() {
      super.onStart();
      Dialog dialog = this.getDialog();
      if (dialog != null) {
         Window window = dialog.getWindow();
         if (window != null) {
            // -1 is MATCH_PARENT for both width and height, so the dialog window fills the screen;
            // this runs in onStart, where the dialog and its window already exist.
            window.setLayout(-1, -1);
         }
      }
   }

   @Override
   public void clearViewCache() {
      HashMap cache = this._$_findViewCache;
      if (cache != null) {
         cache.clear();
      }
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.clearViewCache();
   }

   // rethrows checked exceptions (e.g. from opening the asset) without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }

   public interface TokenListener {
      void onTokenReceived(String token);
   }

   public static final class Companion {
      public Companion() {
      }

      public final RecaptchaDialogFragment newInstance(Bundle bundle) {
         // The bundle is required and becomes the fragment's arguments; the listener still has to
         // be attached with setListener.
         Intrinsics.checkNotNullParameter(bundle, "bundle");
         RecaptchaDialogFragment fragment = new RecaptchaDialogFragment();
         fragment.setArguments(bundle);
         return fragment;
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
