/*
 * Loads an editable HTML page into the WebView. Editing commands from Java become JavaScript calls
 * that wait in a queue until the page has finished loading, and then run in call order. The page
 * calls back through the RE_BRIDGE object on a WebView thread. Each callback is posted to the main
 * thread, where it updates the cached HTML or calls the listeners. getHtml reads that cache
 * without asking the page, so it shows what setHtml stored or the page last reported.
 */
package com.valtedor.fortune.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.tencent.qcloud.tuicore.BusEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Rich-text editor on a WebView: an editable HTML page (written inline below) driven through JavaScript
 * (bold, underline, lists, undo/redo, inserting pictures, videos and audio). The page reports text changes,
 * the styles at the caret and taps on media back through a JavaScript bridge; getHtml() returns the last
 * content the page reported (or set through setHtml).
 */
public class RichEditor extends WebView {

    /** Styles the editor can report at the caret. */
    public enum Type {
        BOLD, ITALIC, UNDERLINE, STRIKETHROUGH, ORDEREDLIST, UNORDEREDLIST
    }

    /** Hears the styles at the caret whenever they may have changed. */
    public interface OnDecorationStateListener {
        void onStateChangeListener(String text, List<Type> types);
    }

    /** Hears taps in the editor: on a picture (its src) or on anything else (its src, or ""). */
    public interface ImageClickListener {
        void onImageClick(String src);

        void onOtherClick(String src);
    }

    /**
     * RE.changed sends the full innerHTML to the bridge and then the caret styles. RE.exec focuses
     * the editor first, so execCommand acts on its selection, and then reports the change. Keyup
     * and click report only styles, not content.
     */
    private static final String EDITOR_HTML = "<!DOCTYPE html><html><head>"
            + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1,user-scalable=no\">"
            + "<style>html,body{margin:0;padding:0;}#editor{min-height:100%;outline:0;word-wrap:break-word;}"
            + "#editor:empty:before{content:attr(placeholder);color:#9e9e9e;}img,video{max-width:100%;}</style>"
            + "</head><body><div id=\"editor\" contenteditable=\"true\"></div><script>"
            + "var RE={};RE.editor=document.getElementById('editor');"
            + "RE.changed=function(){RE_BRIDGE.onTextChange(RE.editor.innerHTML);RE.state();};"
            + "RE.state=function(){var s=[];"
            + "if(document.queryCommandState('bold'))s.push('BOLD');"
            + "if(document.queryCommandState('italic'))s.push('ITALIC');"
            + "if(document.queryCommandState('underline'))s.push('UNDERLINE');"
            + "if(document.queryCommandState('strikeThrough'))s.push('STRIKETHROUGH');"
            + "if(document.queryCommandState('insertOrderedList'))s.push('ORDEREDLIST');"
            + "if(document.queryCommandState('insertUnorderedList'))s.push('UNORDEREDLIST');"
            + "RE_BRIDGE.onState(RE.editor.innerText,s.join(','));};"
            + "RE.exec=function(c,v){RE.editor.focus();document.execCommand(c,false,v||null);RE.changed();};"
            + "RE.setHtml=function(h){RE.editor.innerHTML=h;RE.changed();};"
            + "RE.insertHTML=function(h){RE.exec('insertHTML',h);};"
            + "RE.editor.addEventListener('input',RE.changed);"
            + "RE.editor.addEventListener('keyup',RE.state);"
            + "RE.editor.addEventListener('click',function(e){var t=e.target;"
            + "if(t.tagName=='IMG'){RE_BRIDGE.onImageClick(t.src);}else{RE_BRIDGE.onOtherClick(t.src||'');}RE.state();});"
            + "</script></body></html>";

    /**
     * Bridge calls arrive off the main thread, and this handler moves them onto it.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Scripts requested before onPageFinished, kept in call order.
     */
    private final List<String> mPending = new ArrayList<>();
    private boolean mReady;
    /**
     * Cached HTML. setHtml sets it at once, and page reports overwrite it after their handler post
     * runs.
     */
    private String mContents = "";
    private OnDecorationStateListener mDecorationStateListener;
    private ImageClickListener mImageClickListener;

    public RichEditor(Context context) {
        this(context, null);
    }

    public RichEditor(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public RichEditor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        // The name must match RE_BRIDGE in the page script, or every callback from the page fails.
        addJavascriptInterface(new Bridge(), "RE_BRIDGE");
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The flag is set before the queued scripts run, so any exec made after this point
                // runs directly rather than joining the list being cleared.
                mReady = true;
                for (String script : mPending) {
                    evaluateJavascript(script, null);
                }
                mPending.clear();
            }
        });
        // The base URL lets the page resolve relative asset paths. Loading is asynchronous, so the
        // editor is not ready when the constructor returns.
        loadDataWithBaseURL("file:///android_asset/", EDITOR_HTML, "text/html", "utf-8", null);
    }

    private void exec(String script) {
        if (mPending == null) {
            // called from the WebView constructor, before this class is set up
            return;
        }
        // Before the page is ready, evaluateJavascript would have no RE object to act on, so the
        // script is queued instead.
        if (mReady) {
            evaluateJavascript(script, null);
        } else {
            mPending.add(script);
        }
    }

    /** A JavaScript string literal of the text. */
    private static String quote(String text) {
        // Null becomes an empty JavaScript string.
        if (text == null) {
            return "''";
        }
        // Each character is escaped so the text survives as a single-quoted literal. For example,
        // a'b with a line break becomes 'a\'b\n'.
        StringBuilder sb = new StringBuilder("'");
        for (char c : text.toCharArray()) {
            switch (c) {
                case '\\':
                    sb.append("\\\\");
                    break;
                case '\'':
                    sb.append("\\'");
                    break;
                case '\n':
                    sb.append("\\n");
                    break;
                case '\r':
                    sb.append("\\r");
                    break;
                case '<':
                    // keeps "</script>" inside the literal harmless
                    sb.append("\\x3c");
                    break;
                default:
                    sb.append(c);
            }
        }
        return sb.append('\'').toString();
    }

    private static String cssColor(int color) {
        // Keeps only the RGB bits, since CSS hex here has no alpha: 0xFF336699 gives #336699.
        return String.format(Locale.US, "#%06X", 0xFFFFFF & color);
    }

    public void setHtml(String contents) {
        // Null is stored as an empty string, so getHtml never returns null after setHtml.
        mContents = contents == null ? "" : contents;
        exec("RE.setHtml(" + quote(mContents) + ");");
    }

    public String getHtml() {
        return mContents;
    }

    public void setEditorFontSize(int px) {
        exec("document.body.style.fontSize='" + px + "px';");
    }

    public void setEditorFontColor(int color) {
        exec("document.body.style.color='" + cssColor(color) + "';");
    }

    public void setEditorBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
        // CSS lists padding as top, right, bottom, left, unlike Android's left, top, right,
        // bottom. The view padding also stays applied to the WebView itself.
        exec("RE.editor.style.padding='" + top + "px " + right + "px " + bottom + "px " + left + "px';");
    }

    public void setPlaceholder(String placeholder) {
        exec("RE.editor.setAttribute('placeholder'," + quote(placeholder) + ");");
    }

    public void setInputEnabled(boolean enabled) {
        // contentEditable takes the strings 'true' and 'false', and 'false' makes the page
        // read-only.
        exec("RE.editor.contentEditable=" + (enabled ? "'true'" : "'false'") + ";");
    }

    public void focusEditor() {
        requestFocus();
        exec("RE.editor.focus();");
    }

    public void scrollToBottom() {
        // The max with 0 keeps content shorter than the view at the top instead of scrolling to a
        // negative offset.
        scrollTo(0, Math.max(0, computeVerticalScrollRange() - getHeight()));
    }

    public void undo() {
        exec("RE.exec('undo');");
    }

    public void redo() {
        exec("RE.exec('redo');");
    }

    public void setBold() {
        exec("RE.exec('bold');");
    }

    public void setUnderline() {
        exec("RE.exec('underline');");
    }

    public void setBullets() {
        exec("RE.exec('insertUnorderedList');");
    }

    public void setNumbers() {
        exec("RE.exec('insertOrderedList');");
    }

    /** Inserts a full-width picture at the caret, followed by a line break. */
    public void insertImage(String url, String alt) {
        // The whole tag is passed through quote, so quotes and angle brackets in it reach
        // insertHTML intact.
        exec("RE.insertHTML(" + quote("<img src=\"" + url + "\" alt=\"" + alt + "\" width=\"100%\"><br>") + ");");
    }

    /** Inserts a video player at the caret, as wide as the screen width stored in BusEvent.W. */
    public void insertVideo(String url) {
        float density = getResources().getDisplayMetrics().density;
        // BusEvent.W is taken in pixels and turned into CSS pixels, less 20 for margins: 1080 at
        // density 3 gives 360 - 20 = 340. If W is not set, the video falls back to 100% width.
        int width = BusEvent.W > 0 ? (int) (BusEvent.W / density) - 20 : 0;
        String size = width > 0 ? " width=\"" + width + "\"" : " width=\"100%\"";
        exec("RE.insertHTML(" + quote("<video src=\"" + url + "\"" + size + " controls></video><br>") + ");");
    }

    /** Inserts an audio player at the caret. */
    public void insertAudio(String url) {
        exec("RE.insertHTML(" + quote("<audio src=\"" + url + "\" controls></audio><br>") + ");");
    }

    public void setOnDecorationChangeListener(OnDecorationStateListener listener) {
        mDecorationStateListener = listener;
    }

    public void setImageClickListener(ImageClickListener listener) {
        mImageClickListener = listener;
    }

    /** Calls from the editor page (on a background thread; handed to the main thread). */
    private final class Bridge {

        @JavascriptInterface
        public void onTextChange(String html) {
            // Only the cache is updated here; no listener is told of text changes.
            mHandler.post(() -> mContents = html == null ? "" : html);
        }

        @JavascriptInterface
        public void onState(String text, String states) {
            mHandler.post(() -> {
                // Parsing is skipped when no one listens.
                if (mDecorationStateListener == null) {
                    return;
                }
                List<Type> types = new ArrayList<>();
                if (!TextUtils.isEmpty(states)) {
                    // The page sends style names comma-joined, such as BOLD,UNDERLINE. An empty
                    // string gives an empty list.
                    for (String state : states.split(",")) {
                        try {
                            // A name with no matching Type constant is dropped instead of aborting
                            // the whole report.
                            types.add(Type.valueOf(state));
                        } catch (IllegalArgumentException ignored) {
                        }
                    }
                }
                mDecorationStateListener.onStateChangeListener(text, types);
            });
        }

        @JavascriptInterface
        public void onImageClick(String src) {
            mHandler.post(() -> {
                if (mImageClickListener != null) {
                    // The listener is read when the post runs, so one set or cleared in the
                    // meantime is the one used.
                    mImageClickListener.onImageClick(src);
                }
            });
        }

        @JavascriptInterface
        public void onOtherClick(String src) {
            mHandler.post(() -> {
                if (mImageClickListener != null) {
                    mImageClickListener.onOtherClick(src);
                }
            });
        }
    }
}
