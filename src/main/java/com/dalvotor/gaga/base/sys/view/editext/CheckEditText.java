/*
 * EditText that strips unwanted characters as text is entered and can cap its length, configured
 * from XML attributes. The constructors taking an AttributeSet read inputMode and maxLength.
 * applyInputMode then picks regex patterns by mode and passes them to initSearchInput, which
 * builds the stripping filter and installs it through setFilters together with a length filter.
 * initSearchInput reads the maxLength field, so the attribute must be read before the mode is
 * applied. The one-argument constructor reads no attributes and installs no filter. On paste it
 * may rewrite the clipboard text and posts a ChatStateChangeEvent on LiveEventBus before the
 * normal paste runs.
 */
package com.dalvotor.gaga.base.sys.view.editext;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalvotor.gaga.base.R;
import com.dalvotor.gaga.base.event.ChatStateChangeEvent;
import com.dalvotor.gaga.base.sys.util.L;
import com.dalvotor.gaga.base.sys.util.TextUtils;
import com.dalvotor.gaga.base.sys.util.Util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class CheckEditText extends AppCompatEditText{

    private String symbolRegex= "[~#^$&!\\*\\(\\)\\[\\]\\{\\}<>\\-\\+=/\\?\\|`……￥@%！\\——\\（\\）\\【\\】《》、\\？\\\"\\”\\;\\；\\：\\:\\,\\，\\.\\。·\\'\\’]";
    private String specialCharRegex= "[~^$&*(){}<>\"]";

    public CheckEditText(Context context) {
        super(context);
        this.context=context;
    }

    /**
     * Read from the maxLength attribute, default 0; zero or below means initSearchInput adds no
     * length filter.
     */
    private int maxLength;

    private InputFilter searchFilter;

    /**
     * Values run from 0 to 4, each one above the previous, and are compared with the integer read
     * from the inputMode attribute.
     */
    public static final int MODE_NONE=0;            //无规则
    public static final int MODE_NORMAL=MODE_NONE+1;  //普通模式
    public static final int MODE_VALIDATE=MODE_NORMAL+1;  //限制空字符，特殊字符，emoji
    public static final int MODE_SHORT_INPUT_VALIDATE=MODE_VALIDATE+1;  //限制空字符，特殊字符（趣翻译用）
    public static final int MODE_COPY_INPUT_VALIDATE=MODE_SHORT_INPUT_VALIDATE+1;  //限制空字符，emoji(复制内容)

    private int inputMode;

    private Context context;

    public CheckEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        readStyleAttributes(attrs);
    }

    public CheckEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        readStyleAttributes(attrs);
    }

    /**
     * 过滤输入的文字
     */
    public class CharTypeFilter implements InputFilter {
        private CharTypeFilter() {
        }

        /**
         * Keeps each character except those whose Character.getType is 19 (SURROGATE) or 28
         * (OTHER_SYMBOL), so the halves of supplementary characters such as most emoji are
         * removed. It always returns a replacement, even when nothing was removed, and a Spanned
         * source comes back as a SpannableString without its spans.
         */
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            StringBuilder sb = new StringBuilder();

            for (int i = start; i < end; i ++) {
                char x = source.charAt(i);
                int type = Character.getType(source.charAt(i));

                if (type != 19 && type != 28) {
                    sb.append(x);
                }
            }
            System.out.println("============ sb = " + sb);
            if (source instanceof Spanned) {
                return new SpannableString(sb.toString());
            } else {
                return sb.toString();
            }
        }
    }

    private void readStyleAttributes(AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes( attrs, R.styleable.GaGaEditext);
        // Missing attributes fall back to MODE_NORMAL and a max length of 0.
        inputMode= a.getInt(R.styleable.GaGaEditext_inputMode, MODE_NORMAL);
        maxLength=a.getInt(R.styleable.GaGaEditext_maxLength, 0);
        a.recycle();
        applyInputMode();
    }

    private void applyInputMode() {
        // An inputMode outside 0 to 4 matches no case, so no filter is installed. MODE_NORMAL
        // shares the patterns of MODE_SHORT_INPUT_VALIDATE by falling through.
        switch (inputMode) {
            case MODE_NONE:
                // With no patterns the filter returns null for every input, so text is kept as
                // typed and only a length filter can have an effect.
                initSearchInput();
                break;
            case MODE_VALIDATE:
                initSearchInput(Util.getEditReg("validate"));
                break;
            case MODE_NORMAL:
            case MODE_SHORT_INPUT_VALIDATE:
                // The second pattern removes characters in the given ranges, with the
                // supplementary ones written as surrogate pairs.
                initSearchInput(Util.getEditReg("shortInputValidate"),
                        "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]");
                break;
            case MODE_COPY_INPUT_VALIDATE:
                initSearchInput(Util.getEditReg("copyInputValidate"),
                        "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]");
                break;
        }
    }

    /**
     * The filter works on the whole source text and ignores dest, so existing text is never
     * re-checked. It applies each pattern in turn to the output of the previous one and returns
     * the stripped String, or null to keep the input unchanged when no pattern matched. Example:
     * patterns "[0-9]" then "x" on pasted "a1x2" give "ax" and then "a".
     */
    public void initSearchInput(String...searchstr) {
        searchFilter=(source, start, end, dest, dstart, dend) -> {
            if (searchstr.length==0) {
                return null;
            }
            StringBuilder builder = new StringBuilder();
            builder.append(source.toString());
            boolean contain=false;
            for(int i=0;i<searchstr.length;i++){
                Pattern pattern= null;
                try{
                    pattern= Pattern.compile(searchstr[i]);
                }catch(PatternSyntaxException e){
                    e.printStackTrace();
                }catch (RuntimeException e){
                    e.printStackTrace();
                }catch (Exception e) {
                    e.printStackTrace();
                }finally {
                    // A pattern that fails to compile makes the filter return null from the
                    // finally block, which accepts the input unchanged and skips any later
                    // patterns.
                    if (pattern ==null)
                    return null;
                }
                Matcher matcher=pattern.matcher(builder.toString());
                CharSequence tmp=builder.toString();
                if (matcher.find()) {
                    // replaceAll removes every match, not only the first one found.
                    tmp = matcher.replaceAll("");
                    contain=true;
                }
                builder=new StringBuilder().append(tmp);
            }
            if (contain) {
                return builder.toString();
            }
            return null;
        };
        // The stripping filter comes first, so the length limit counts the characters left after
        // stripping. setFilters replaces any filters set before.
        if (maxLength >0) {
            if (searchFilter != null) {
                setFilters(new InputFilter[]{searchFilter,new InputFilter.LengthFilter(maxLength)});
            } else {
                setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
            }
        }else if (searchFilter != null) {
            setFilters(new InputFilter[]{searchFilter});
        }
    }

    /**
     * Rebuilds the filters with the given limit but does not store it in the maxLength field, so a
     * later initSearchInput uses the field's value.
     */
    public void maxLength(int maxLength) {
        if (searchFilter != null) {
            setFilters(new InputFilter[]{searchFilter,new InputFilter.LengthFilter(maxLength)});
        } else {
            setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        switch (id) {
            case android.R.id.paste:{
                ClipboardManager cm= (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                L.d("--------粘贴内容",cm.getText() == null?"":cm.getText().toString());
                // Matches clipboard text that ends with a link, ignoring case.
                Pattern pattern= Pattern.compile(TextUtils.getLinkReg()+"$",Pattern.CASE_INSENSITIVE);
                if (cm.hasText()) {
                    if (pattern.matcher(cm.getText()).find()) {
                        // Writing the text back as a plain String drops any styling on the clip
                        // before super performs the paste.
                        cm.setText(cm.getText().toString());
                    }
                    // Posted for any pasted text, before the paste itself happens in the super
                    // call below.
                    LiveEventBus.get(ChatStateChangeEvent.class).post(new ChatStateChangeEvent().setRefreshEdit(true));
                }

            }
        }
        return super.onTextContextMenuItem(id);
    }
}
