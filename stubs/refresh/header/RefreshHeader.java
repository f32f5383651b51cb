/*
 * Stand-in for SmartRefreshLayout's classic pull-down indicator (not served here): a spinner shown while
 * the layout refreshes or loads more.
 */
package refresh.header;

import android.content.Context;
import android.widget.ProgressBar;

public class RefreshHeader extends ProgressBar {
    public RefreshHeader(Context context) {
        super(context);
    }
}
