/*
 * Serves as the base for a dialog binding with two TextViews. The constructor receives both views
 * but keeps no field for either, and passes on only the component, root and field count.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogCategoryEditBinding extends ViewDataBinding {

    public DialogCategoryEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvDelete
        , android.widget.TextView tvRename
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
