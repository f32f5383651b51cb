/*
 * Keeps final references to the five text entries of the file action sheet.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the file action sheet: delete, folder, info, rename and share entries.
 */
public abstract class DialogEditStyleBinding extends ViewDataBinding {
    /**
     * All five entries are TextViews, so click handling for each has to be attached to its own
     * field.
     */
    @NonNull
    public final android.widget.TextView tvDelete;
    @NonNull
    public final android.widget.TextView tvFolder;
    @NonNull
    public final android.widget.TextView tvInfo;
    @NonNull
    public final android.widget.TextView tvRename;
    @NonNull
    public final android.widget.TextView tvShare;

    /**
     * Every argument is a TextView, so a reordered call compiles but swaps actions such as delete
     * and rename; callers must keep this order.
     */
    public DialogEditStyleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvDelete
        , android.widget.TextView tvFolder
        , android.widget.TextView tvInfo
        , android.widget.TextView tvRename
        , android.widget.TextView tvShare
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDelete = tvDelete;
        this.tvFolder = tvFolder;
        this.tvInfo = tvInfo;
        this.tvRename = tvRename;
        this.tvShare = tvShare;
    }
}
