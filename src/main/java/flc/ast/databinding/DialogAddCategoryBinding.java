package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the add-category dialog.
 */
public abstract class DialogAddCategoryBinding extends ViewDataBinding {

    /**
     * Takes the three dialog views, but only the root and field count reach the base class.
     */
    public DialogAddCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etDialogAddCategoryText
        , stark.common.basic.view.StkTextView tvDialogAddCategoryCancel
        , stark.common.basic.view.StkTextView tvDialogAddCategoryConfirm
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
