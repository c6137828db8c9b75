/*
 * Static WebView helpers: one wraps the WebView's boundary provider in an adapter, and the other
 * reads the loaded WebView package by reflection.
 */
package app.webview;

import android.content.pm.PackageInfo;
import android.net.Uri;
import android.webkit.WebView;

import f6.c_2;

import app.bridge.o_2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public abstract class WebViewCompat {
   public static final int DEFAULT_VALUE = 0;

   static {
      Uri.parse("*");
      Uri.parse("");
   }

   public static c_2 createProviderFor(WebView webView) {
      WebViewProviderBoundaryInterface webViewProvider = o_2.a.createWebView(webView);
      c_2 adapter = new c_2(21, false);
      adapter.y_3 = webViewProvider;
      return adapter;
   }

   public static PackageInfo getLoadedWebViewPackageInfo() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
      // Reflection reaches the platform's static WebViewFactory.getLoadedPackageInfo, so invoke
      // gets a null receiver; any lookup or call failure is thrown to the caller.
      Class webViewFactoryClass = Class.forName("android.webkit.WebViewFactory");
      Method getLoadedPackageInfoMethod = webViewFactoryClass.getMethod("getLoadedPackageInfo");
      return (PackageInfo) getLoadedPackageInfoMethod.invoke(null);
   }
}
