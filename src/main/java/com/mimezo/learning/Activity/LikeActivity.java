package com.mimezo.learning.Activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.mimezo.learning.R;

/**
 * Shows a fixed web page inside the app, with a progress dialog over it until a page finishes
 * loading or a navigation is intercepted.
 */
public class LikeActivity extends AppCompatActivity {
    WebView webView;
    ProgressDialog pd;
    String url;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            getSupportActionBar().hide();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setContentView(R.layout.activity_like);
        webView = findViewById(R.id.webview);
        pd = new ProgressDialog(this);
        // The dialog cannot be cancelled by the user; it is dismissed by LikeWebviewClient
        // when a page finishes or a navigation is intercepted.
        pd.setCancelable(false);
        pd.setMessage("Loading . . .");
        pd.show();
        url = "https://www.social.example/learning-games-page/";
        if (webView != null)
        {
            webView.loadUrl(url);
            // The client is set after loadUrl, but it still takes effect for navigations that
            // start after this point.
            webView.setWebViewClient(new LikeWebviewClient());
        }
    }

    public class LikeWebviewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String urls) {
            // Loading the new URL in the same WebView and returning true keeps link navigation
            // inside this screen instead of passing it to another app.
            view.loadUrl(urls);
            pd.dismiss();
            pd.cancel();
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String urls) {
            super.onPageFinished(view, urls);
            pd.dismiss();
        }

    }
}
