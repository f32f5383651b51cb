/*
 * Keeps final references to the seven text fields of the file info sheet, each set once by the
 * constructor.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the file info sheet.
 */
public abstract class DialogInfoStyleBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvPath;
    @NonNull
    public final android.widget.TextView tvSize;
    @NonNull
    public final android.widget.TextView tvDate;
    /**
     * tvFormat, tvResolution and tvDuration are separate TextViews; each must be filled on its
     * own.
     */
    @NonNull
    public final android.widget.TextView tvFormat;
    @NonNull
    public final android.widget.TextView tvResolution;
    @NonNull
    public final android.widget.TextView tvDuration;

    /**
     * All seven arguments are TextViews, so a swapped order compiles yet shows, for example, the
     * path under the size label; callers must keep this sequence.
     */
    public DialogInfoStyleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvName
        , android.widget.TextView tvPath
        , android.widget.TextView tvSize
        , android.widget.TextView tvDate
        , android.widget.TextView tvFormat
        , android.widget.TextView tvResolution
        , android.widget.TextView tvDuration
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
        this.tvPath = tvPath;
        this.tvSize = tvSize;
        this.tvDate = tvDate;
        this.tvFormat = tvFormat;
        this.tvResolution = tvResolution;
        this.tvDuration = tvDuration;
    }
}
