/*
 * Gives every screen the same start-up order. The subclass's int onCreate() names the layout, the
 * root is inflated and bound into mDataBinding, and then initView and initData run in that order.
 * Plain clicks and adapter item clicks arrive here and are forwarded to callbacks that subclasses
 * override. At most one progress dialog is kept, in mProgressDialog.
 */
package flc.ast;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * Base of the screens: inflates the layout that onCreate() names, binds it, then runs initView and
 * initData; it is the click listener of its views and the item listener of its adapters.
 */
public abstract class BaseAc<DB extends ViewDataBinding> extends Activity
        implements View.OnClickListener, OnItemClickListener, OnItemChildClickListener {

    public DB mDataBinding;
    protected Context mContext;
    private Dialog mProgressDialog;

    /**
     * This overloads the lifecycle onCreate(Bundle) by its arity; it returns the layout resource
     * id that is inflated.
     */
    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        View root = LayoutInflater.from(this).inflate(onCreate(), null);
        setContentView(root);
        // mDataBinding is assigned before initView, so both init methods can reach views through
        // it. Calling either of them above this line would find it null on first creation.
        mDataBinding = ViewDataBinding.bind(this, root);
        initView();
        initData();
    }

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    public void onClickCallback(View v) {
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    /**
     * Child clicks are consumed without any callback, so a subclass must override this method
     * itself to react to them.
     */
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void showDialog(String msg) {
        // Closing any shown dialog first keeps only one reference. Otherwise the old dialog would
        // lose its only handle and could no longer be dismissed.
        dismissDialog();
        mProgressDialog = ProgressDialog.show(this, null, msg);
    }

    public void dismissDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }
}
