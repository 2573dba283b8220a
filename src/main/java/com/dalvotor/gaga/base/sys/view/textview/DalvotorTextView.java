/*
 * A text view that, on each setText, either shows the text as given or, when the display mode asks
 * for filtering and the malice rule's switch is not 0, shows the text run through
 * Util.getSplitNumString and SmileUtils.getMessage with the rule's replacement character and
 * length. Builders go through setSpannableText and other text through setNormalText. When links
 * are enabled, http and https URL spans are then swapped for spans that report the URL to the
 * registered LinkUrlClick, and CustomLinkMovementMethod is installed.
 */
package com.dalvotor.gaga.base.sys.view.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.dalvotor.gaga.base.R;
import com.dalvotor.gaga.base.sys.util.L;
import com.dalvotor.gaga.base.sys.util.MaliceUserRuleHelper;
import com.dalvotor.gaga.base.sys.util.SmileUtils;
import com.dalvotor.gaga.base.sys.util.Util;
import com.dalvotor.lib.res.span.CustomUrlSpan;

/**
 * 富文本
 */
public class DalvotorTextView extends AppCompatTextView {
	/**
	 * 链接
	 */
	private boolean linkEnabled;
	/**
	 * 普通文本
	 */
	public static final int MODE_NORMAL = 0x1;
	/**
	 * 部分过滤
	 */
	public static final int MODE_FILTERPART = 0x2;
	/**
	 * 完全过滤
	 */
	public static final int MODE_FILTERALL = 0x3;
	/**
	 * 内容显示模式
	 */
	private int showMode;
	/**
	 * 链接接口
	 */
	public LinkUrlClick linkUrlClick;

	/**
	 * 初始化富文本
	 * @param context 上下文
	 */
	public DalvotorTextView(Context context) {
		// No attributes are parsed here, so showMode stays 0 and linkEnabled false: text passes
		// unfiltered and unlinked until setShowMode or setLink is called.
		super(context);
		this.context = context;
	}
	/**
	 * 上下文
	 */
	private Context context;

	/**
	 * 解析自定义属性
	 * @param attrs 属性值
	 */
	private void parseAttributes(AttributeSet attrs) {
		// Reads showMode from XML, defaulting to MODE_NORMAL; the TypedArray is recycled once
		// read.
		TypedArray typed = context.obtainStyledAttributes(attrs, R.styleable.DalvotorTextView);
		showMode = typed.getInt(R.styleable.DalvotorTextView_showMode, MODE_NORMAL ); 
		linkEnabled = typed.getBoolean(R.styleable.DalvotorTextView_showMode, false);
		typed.recycle();
	}
/**
 * 转化超链接的 span
 */
	private void linkifyUrlSpans() {
		// Works only on text that already holds spans; plain text, or text without URLSpans,
		// returns early and leaves the movement method unchanged.
		CharSequence text = getText();
		if (text instanceof Spannable) {
			int end = text.length();
			Spannable s = (Spannable) getText();
			URLSpan[] urlSpans = s.getSpans(0, end, URLSpan.class);
			if (urlSpans.length == 0) return;

			// Edits a copy carrying the same spans, so positions are read from s while spans are
			// swapped in sBuilder.
			SpannableStringBuilder sBuilder = new SpannableStringBuilder(text);
			for (URLSpan span : urlSpans) {
				final String url = span.getURL();
				L.d("url", url);
				//过滤掉非http及https开头的url
				if (url.indexOf("http://") == 0 || url.indexOf("https://") == 0) {
					CustomUrlSpan urlSpan = new CustomUrlSpan(() -> dispatchUrlClick(url));
					sBuilder.setSpan(
							urlSpan, 
							s.getSpanStart(span), 
							s.getSpanEnd(span), 
							Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
					sBuilder.removeSpan(span);
				}
			}
			// super.setText skips this class's filtering and does not run linkifyUrlSpans again.
			super.setText(sBuilder, BufferType.SPANNABLE);
			setMovementMethod(CustomLinkMovementMethod.getInstance());
		}
	}
	/**
	 * 派发链接点击事件
	 * @param url url
	 */
	private void dispatchUrlClick(String url) {
		// Clicks are dropped while no listener is registered.
		if (linkUrlClick != null) linkUrlClick.urlClick(url);
	}
	/**
	 * 设置链接
	 * @param enabled 允许展示链接
	 */
	public void setLink(boolean enabled) {
		this.linkEnabled = enabled;
		if (enabled) {
			// The mask applies on the next setText, where TextView adds URLSpans that
			// linkifyUrlSpans then replaces; invalidate only redraws the current text.
			setAutoLinkMask(Linkify.WEB_URLS);
		}else {
			setAutoLinkMask(Linkify.MAP_ADDRESSES);
		}
		invalidate();
	}
	/**
	 * 设置链接点击事件
	 * @param clicklistener 链接点击接口
	 */
	public void setLinkUrlClick(LinkUrlClick clicklistener) { 
		this.linkUrlClick = clicklistener;
	}
	/**
	 * 普通文本
	 * @param text text
	 * @param type type
	 */
	public void setNormalText(CharSequence text, BufferType type) {
		// Null text becomes an empty string for filtering, but the pass-through branches hand
		// super the original null.
		String str = text == null ? "" : text.toString();
		// A malice switch of 0 turns filtering off in every mode; with MODE_NORMAL the rule is not
		// read at all.
		if (showMode == MODE_NORMAL || MaliceUserRuleHelper.getInstance().getMaliceUserRule().getMaliceSwitch() == 0) {
			super.setText(text, type);
		} else if (showMode == MODE_FILTERPART) {
			super.setText(SmileUtils.getMessage( Util.getSplitNumString(str, MaliceUserRuleHelper.getInstance().getMaliceUserRule().getReplaceChar(), MaliceUserRuleHelper.getInstance().getMaliceUserRule().getNumberLenght())), type);
		} else if (showMode == MODE_FILTERALL) {
			super.setText(SmileUtils.getMessage(Util.getSplitNumString(str, MaliceUserRuleHelper.getInstance().getMaliceUserRule().getReplaceChar(), MaliceUserRuleHelper.getInstance().getMaliceUserRule().getNumberLenght())), type);
		} else {
			super.setText(text, type);
		}
	}
	/**
	 * 设置显示模式
	 * @param showMode int 显示模式
	 */
	public void setShowMode(int showMode) { 
		// Affects only later setText calls; the text already shown is not filtered again.
		this.showMode = showMode;
	}
	/**
	 * 设置spannable
	 * @param text text
	 * @param type type
	 */
	public void setSpannableText(CharSequence text, BufferType type) {
		// Callers must pass a SpannableStringBuilder, or this cast throws.
		SpannableStringBuilder sbb = (SpannableStringBuilder) text;
		if (showMode == MODE_NORMAL || MaliceUserRuleHelper.getInstance().getMaliceUserRule().getMaliceSwitch() == 0) {
			super.setText(sbb, type);
		} else if (showMode == MODE_FILTERPART) {
			SpannableString spannableString =SmileUtils.getMessage(Util.getSplitNumString(text.toString(), MaliceUserRuleHelper.getInstance().getMaliceUserRule().getReplaceChar(), MaliceUserRuleHelper.getInstance().getMaliceUserRule().getNumberLenght()));
			// The caller's own builder is cleared and refilled, so its original spans are lost and
			// the caller sees the filtered contents.
			sbb.clear();
			sbb.append(spannableString);
			super.setText(sbb, type);
		} else if (showMode == MODE_FILTERALL) {
			SpannableString sb = SmileUtils.getMessage(Util.getSplitNumString(text.toString(), MaliceUserRuleHelper.getInstance().getMaliceUserRule().getReplaceChar(), MaliceUserRuleHelper.getInstance().getMaliceUserRule().getNumberLenght()));
			sbb.clear();
			sbb.append(sb);
			super.setText(sbb, type);
		} else {
			super.setText(sbb, type);
		}
	}
	/**
	 * 设置文本
	 * @param text CharSequence
	 * @param type Type
	 */
	@Override
	public void setText(CharSequence text, TextView.BufferType type) {
		// Builders are routed by type so that setSpannableText can refill them in place.
		if (text instanceof SpannableStringBuilder) {
			setSpannableText((SpannableStringBuilder) text, type);
		} else {
			setNormalText(text, type);
		}
		// Link conversion runs after filtering, on the text actually shown.
		if (linkEnabled) {
			linkifyUrlSpans();
		}
	}

	/**
	 * url链接点击接口
	 */
	public interface LinkUrlClick { 
		void urlClick(String url);
	}
	/**
	 * 初始化
	 * @param context context
	 * @param attrs  AttributeSet
	 */
	public DalvotorTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		parseAttributes(attrs);
	}
	/**
	 * 初始化
	 * @param context 上下文
	 * @param attrs 属性
	 * @param defStyle 样式
	 */
	public DalvotorTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		parseAttributes(attrs);
	}
}
