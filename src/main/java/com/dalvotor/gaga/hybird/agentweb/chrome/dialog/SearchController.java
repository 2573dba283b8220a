/*
 * Binds a find-in-page bar, looked up by id in the activity's layout, to a WebView's find API.
 * Typing goes through the TextWatcher, which forwards the text only while the bar is visible; the
 * listener set in the constructor then runs findAllAsync, or clears the matches when the text is
 * empty. The WebView's FindListener reports results back through setSearchCurrentIndex and
 * setSearchTotalCount. Those two setters keep the "current/total" counter and the next/last
 * enabled state in step. The controller must be built after the activity's content view holds
 * these ids, because bindViews resolves them at construction.
 */
package com.dalvotor.gaga.hybird.agentweb.chrome.dialog;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.appcompat.app.AppCompatActivity;

import com.dalvotor.gaga.hybird.R;
import com.dalvotor.lib.base.utils.KeyboardUtils;

public class SearchController implements View.OnClickListener {
    private LinearLayout   searchLayout ;
    private EditText       searchInput;
    private ImageView      clearButton;
    private TextView       closeButton;
    private TextView       countView;
    private ImageView      nextButton;
    private ImageView      lastButton;
    /**
     * Number of matches from the last find; zero disables both navigation buttons and shows the
     * counter as "index/0".
     */
    private int            totalCount      = 0;
    /**
     * Zero-based ordinal of the active match as the WebView reports it; it is shown as
     * currentIndex + 1 whenever there are matches.
     */
    private int            currentIndex    = 0;
    private OnSearchEventListener searchEventListener;
    private AppCompatActivity activity;
    private WebView webView;

    public SearchController(AppCompatActivity activity,WebView webView) {
        this.activity = activity;
        this.webView = webView;
        bindViews();
        setupListeners();
        // The index is set before the total so that the counter text written last, by
        // setSearchTotalCount, uses both new values.
        this.webView.setFindListener(new WebView.FindListener() {
            @Override
            public void onFindResultReceived(int activeMatchOrdinal, int numberOfMatches, boolean isDoneCounting) {
                setSearchCurrentIndex(activeMatchOrdinal);
                setSearchTotalCount(numberOfMatches);
            }
        });
        // The only listener the controller ever gets, since setOnSearchEventListener is private
        // and is called only here.
        this.setOnSearchEventListener(new OnSearchEventListener() {
            @Override
            public void onClose()
            {
                webView.clearMatches();
                SearchController.this.hideSoftInput();
            }

            @Override
            public void onLastClick(View view) {
                // findNext(false) moves the highlight backward through the matches and
                // findNext(true) moves it forward; the new ordinal comes back through the
                // FindListener.
                webView.findNext(false);
            }

            @Override
            public void onNextClick(View view) {
                webView.findNext(true);
            }

            @Override
            public void onTextChanged(String text)
            {
                // Empty text resets the counter to "0/0" and removes the highlights instead of
                // starting a search.
                if(TextUtils.isEmpty(text))
                {
                    setSearchCurrentIndex(0);
                    setSearchTotalCount(0);
                    webView.clearMatches();
                    return;
                }
                else
                {
                    webView.findAllAsync(text);
                }

            }
        });
    }


    private void setupListeners()
    {
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (TextUtils.isEmpty(charSequence))
                {
                    clearButton.setVisibility(View.GONE);
                } else
                {
                    clearButton.setVisibility(View.VISIBLE);
                }
                // dismiss hides the layout before it clears the text, so that setText("") fails
                // this check and does not trigger a search.
                if (searchEventListener != null && isShowing())
                {
                    searchEventListener.onTextChanged(charSequence.toString());
                }

            }

            @Override
            public void afterTextChanged(Editable editable)
            {
            }
        });
        clearButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        lastButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);

        // Both buttons start disabled and the counter starts at "0/0", since no search has run
        // yet.
        nextButton.setEnabled(false);
        lastButton.setEnabled(false);
        countView.setText(currentIndex + "/" + totalCount);
        changeNextAndLastEnableStatus();
    }


    private void bindViews() {
        searchLayout = findViewById(R.id.ll_search_bottom_layout);

        searchInput = findViewById(R.id.et_search_content);
        clearButton = findViewById(R.id.tv_clear_content);
        closeButton = findViewById(R.id.tv_search_close);
        countView = findViewById(R.id.tv_search_count);
        nextButton = findViewById(R.id.iv_search_next);
        lastButton = findViewById(R.id.iv_search_last);
        searchLayout.setOnClickListener(this);
    }

    private void setOnSearchEventListener(OnSearchEventListener listener) {
        this.searchEventListener = listener;
    }



    /**
     * Next and last are always enabled or disabled together, based only on whether any match
     * exists.
     */
    public void changeNextAndLastEnableStatus() {
        if (totalCount > 0) {
            setEnableSearch(true, true);
        } else {
            setEnableSearch(false, false);
        }
    }

    /**
     * The layout is hidden first so the text reset is not forwarded. Then the counters and buttons
     * are reset, and onClose clears the WebView highlights and the keyboard.
     */
    public void dismiss() {
        if(searchLayout != null) {
            searchLayout.setVisibility(View.GONE);
            searchInput.setText("");
            currentIndex = 0;
            totalCount = 0;
            countView.setText(currentIndex + "/" + totalCount);
            clearButton.setVisibility(View.GONE);
            setEnableSearch(false,false);
        }

        if (searchEventListener != null) {
            searchEventListener.onClose();
        }
    }

    /**
     * Looks up the id in the activity's current view hierarchy; the result is null if the id is
     * not present there.
     */
    public  <T extends View> T findViewById(@IdRes int id) {
        return activity.findViewById(id);
    }

    public LinearLayout getSearchLayout() {
        return searchLayout;
    }




    public void hideSoftInput() {
        KeyboardUtils.hideSoftInput(searchInput);
    }

    /**
     * A null or zero-length input counts as clear.
     */
    public boolean isSearchTextClear() {
        Editable text = searchInput.getText();
        if (text == null) {
            return true;
        }
        return !(text.toString().length() > 0);
    }

    public boolean isShowing() {
        return searchLayout.getVisibility() == View.VISIBLE;
    }

    /**
     * Dispatches by comparing view ids. searchLayout is also registered but matches no branch, so
     * a click on the bar itself does nothing here.
     */
    @Override
    public void onClick(View view) {

        if (view.getId() == clearButton.getId()) {
            // Clearing the text fires the TextWatcher, which, while the bar is showing, runs the
            // empty-text branch and resets the counter and highlights.
            searchInput.setText("");
            clearButton.setVisibility(View.GONE);

        } else if (view.getId() == closeButton.getId()) {
            if (searchEventListener != null) {
                searchEventListener.onClose();
            }
            dismiss();
        } else if (view.getId() == nextButton.getId()) {
            if (searchEventListener != null && isShowing()) {
                searchEventListener.onNextClick(view);
            }
        } else if (view.getId() == lastButton.getId()) {
            if (searchEventListener != null && isShowing()) {
                searchEventListener.onLastClick(view);
            }
        }
    }

    /**
     * Runs the current query again from a "0/0" counter; the fresh counts arrive later through the
     * FindListener.
     */
    public void research() {
        if (searchInput.getText() != null) {
            setSearchCurrentIndex(0);
            setSearchTotalCount(0);
            webView.findAllAsync(searchInput.getText().toString());
        }
    }

    public void setEnableSearch(boolean nextEnable, boolean lastEnable) {
        nextButton.setEnabled(nextEnable);
        lastButton.setEnabled(lastEnable);
    }

    /**
     * With index 2: total 5 shows "3/5", while total 0 shows "2/0".
     */
    public void setSearchCurrentIndex(int index) {
        currentIndex = index;
        if (totalCount == 0) {
            countView.setText(currentIndex + "/" + totalCount);
        } else {
            countView.setText(currentIndex + 1 + "/" + totalCount);
        }
    }

    /**
     * Writes the counter with the current index, then updates the button state, because a count of
     * zero must disable navigation.
     */
    public void setSearchTotalCount(int count) {
        totalCount = count;
        if (totalCount == 0) {
            countView.setText(currentIndex + "/" + totalCount);
        } else {
            countView.setText(currentIndex + 1 + "/" + totalCount);
        }
        changeNextAndLastEnableStatus();
    }

    /**
     * Does nothing if the bar was not found; otherwise it shows the bar and gives focus to the
     * input.
     */
    public void show() {
        if(searchLayout != null){
            searchLayout.setVisibility(View.VISIBLE);
            searchInput.requestFocus();
            KeyboardUtils.hideSoftInput(searchInput);
        }


    }

    /**
     * Callbacks for the bar's close, navigation and text-change events.
     */
    public interface OnSearchEventListener{
        void onClose();
        void onNextClick(View v);
        void onLastClick(View v);
        void onTextChanged(String textChanged);
    }
}
