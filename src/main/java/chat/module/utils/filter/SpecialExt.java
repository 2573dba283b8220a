package chat.module.utils.filter;

/**
 * add special ext params
 */
public class SpecialExt {

    /**
     * 需要过滤链接的内容中的字段
     */
    public static final String NEED_FILTER = "need_filter";
}
