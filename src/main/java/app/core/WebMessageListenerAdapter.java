/*
 * Adapts WebView message callbacks from the boundary-interface form to an androidx
 * WebMessageListener. Each incoming message is unwrapped, its payload is turned into a
 * WebMessageCompat, and the result is passed to the stored listener together with a reply proxy. A
 * payload of any type other than string or array buffer is dropped without calling the listener.
 */
package app.core;

import android.net.Uri;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.webkit.WebMessageCompat;

import java.lang.reflect.InvocationHandler;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;

/** Adapt {@link androidx.webkit.WebViewCompat.WebMessageListener} to {@link WebMessageListenerBoundaryInterface}. */
public final class WebMessageListenerAdapter implements WebMessageListenerBoundaryInterface {

  /**
   * Receives every message that yields a payload.
   */
  public final androidx.webkit.WebViewCompat.WebMessageListener listener;

    public WebMessageListenerAdapter(@NonNull androidx.webkit.WebViewCompat.WebMessageListener listener) {
    this.listener = listener;
  }

  @Override
  @NonNull
  public String[] getSupportedFeatures() {
    // Tells the WebView side which message features this adapter handles, array-buffer payloads
    // among them.
    return new String[] {
      "WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"
    };
  }

  @Override
  public void onPostMessage(
      @NonNull WebView view,
      @NonNull InvocationHandler messageObject,
      @NonNull Uri sourceOrigin,
      boolean isMainFrame,
      @NonNull InvocationHandler jsReplyProxy) {
    final WebMessageBoundaryInterface webMessageInternal =
        org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil.castToSuppLibClass(
            WebMessageBoundaryInterface.class, messageObject);

    final InvocationHandler[] ports = webMessageInternal.getPorts();
    final WebMessagePort[] messagePorts =
        new WebMessagePort[ports.length];
    for (int i = 0; i < messagePorts.length; i++) {
      messagePorts[i] = new BoundaryMessagePort(ports[i]);
    }

    final WebMessageCompat messageData;
    // Without array-buffer support, the message is read with getData() as text only.
    if(androidx.webkit.WebViewFeature.isFeatureSupported(androidx.webkit.WebViewFeature.WEB_MESSAGE_ARRAY_BUFFER)) {
      final WebMessagePayloadBoundaryInterface messagePayload = org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebMessagePayloadBoundaryInterface.class, webMessageInternal.getMessagePayload());
      // Type 0 is read as a string and type 1 as a byte array; any other type leaves messageData
      // null.
      switch (messagePayload.getType()) {
        case (0): { messageData = new WebMessageCompat(messagePayload.getAsString()); break; }
        case (1): { messageData = new WebMessageCompat(messagePayload.getAsArrayBuffer()); break; }
        default: { messageData = null; }
      }
    } else {
      messageData = new WebMessageCompat(webMessageInternal.getData());
    }

    // A null payload skips the listener, and the reply proxy is created only for messages that are
    // delivered.
    if (messageData != null) {
      androidx.webkit.JavaScriptReplyProxy s = androidx.webkit.internal.JavaScriptReplyProxyImpl.forInvocationHandler(jsReplyProxy);
      listener.onPostMessage(view, messageData, sourceOrigin, isMainFrame, s);
    }
  }
}
