/*
 * Holds final references to a dialog's two StkTextViews, tvCancel and tvConfirm. The constructor
 * also receives two plain TextViews, tvTip and tvTitle, and keeps neither of them.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogDeleteStyleBinding extends ViewDataBinding {
    @NonNull
    public final stark.common.basic.view.StkTextView tvCancel;
    @NonNull
    public final stark.common.basic.view.StkTextView tvConfirm;

    /**
     * The parameter order is tvCancel, tvConfirm, tvTip, tvTitle, and a subclass passes its slots
     * to match.
     */
    public DialogDeleteStyleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , stark.common.basic.view.StkTextView tvCancel
        , stark.common.basic.view.StkTextView tvConfirm
        , android.widget.TextView tvTip
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

}
