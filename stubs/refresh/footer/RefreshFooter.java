/*
 * Stand-in for SmartRefreshLayout's classic pull-up indicator (not served here): a spinner shown while
 * the layout refreshes or loads more.
 */
package refresh.footer;

import android.content.Context;
import android.widget.ProgressBar;

public class RefreshFooter extends ProgressBar {
    public RefreshFooter(Context context) {
        super(context);
    }
}
