/*
 * Declares four integer codes for gradient direction, 0 through 3, as a source-retained IntDef so
 * lint can flag values outside this set wherever the annotation is applied.
 */
package com.dalvotor.lib.res.widget.helper;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef(value = {GradientOrientation.HORIZONTAL,
                 GradientOrientation.VERTICAL,
                 GradientOrientation.TL_BR,
                 GradientOrientation.BL_TR})
@Retention(RetentionPolicy.SOURCE)
public @interface GradientOrientation {
    /** 左下到右上 */
    int BL_TR = 3;
    /** 左到右 */
    int HORIZONTAL = 0;
    /** 左上到右下 */
    int TL_BR = 2;
    /** 上到下 */
    int VERTICAL = 1;
}
