/*
 * Holds final references to a dialog's EditText and its two StkTextViews. A subclass finds these
 * views in the inflated layout and passes them to the constructor.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAddCategoryBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etDialogAddCategoryText;
    @NonNull
    public final stark.common.basic.view.StkTextView tvDialogAddCategoryCancel;
    @NonNull
    public final stark.common.basic.view.StkTextView tvDialogAddCategoryConfirm;

    /**
     * Takes the three dialog views and keeps each in its field.
     */
    public DialogAddCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etDialogAddCategoryText
        , stark.common.basic.view.StkTextView tvDialogAddCategoryCancel
        , stark.common.basic.view.StkTextView tvDialogAddCategoryConfirm
    ) {
        // ViewDataBinding is set up with the root and the observed-field count before any view is
        // stored. The parameter order is the EditText, then cancel, then confirm, and a subclass
        // must pass its views in that order.
        super(_bindingComponent, _root, _localFieldCount);
        this.etDialogAddCategoryText = etDialogAddCategoryText;
        this.tvDialogAddCategoryCancel = tvDialogAddCategoryCancel;
        this.tvDialogAddCategoryConfirm = tvDialogAddCategoryConfirm;
    }

}
