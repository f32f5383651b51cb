/*
 * Collects a new six-character password typed twice. Both fields start masked, and each eye icon
 * switches its own field between masked and plain text. Confirm checks the length and that both
 * entries match, then closes and hands the password to PasswordSetListener; a failed check shows a
 * toast instead.
 */
package flc.ast.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.databinding.DialogSetPasswordBinding;

import hfbs.wodju.jsfvk.R;

import stark.common.basic.base.BaseSmartDialog;

public class SetPasswordDialog extends BaseSmartDialog<DialogSetPasswordBinding> implements View.OnClickListener {

    public SetPasswordDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_set_password;
    }

    @Override
    public void initView(View view) {
        mDataBinding.ivPwdShow.setOnClickListener(this);
        mDataBinding.ivAgainPwdShow.setOnClickListener(this);
        mDataBinding.tvCancel.setOnClickListener(this);
        mDataBinding.tvConfirm.setOnClickListener(this);

        // Starting masked matters because the toggles below test for this exact masking instance
        // to decide which way to switch.
        mDataBinding.etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        mDataBinding.etAgainPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvCancel:
                dismiss();
                break;
            case R.id.ivAgainPwdShow:
                // PasswordTransformationMethod.getInstance returns a shared instance, so the
                // identity test tells whether the field is currently masked. A masked field
                // switches to plain text with the open-eye icon; otherwise it goes back to masked.
                if (mDataBinding.etAgainPwd.getTransformationMethod() == PasswordTransformationMethod.getInstance()) {
                    
                    mDataBinding.ivAgainPwdShow.setImageResource(R.drawable.aayanjing);
                    mDataBinding.etAgainPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    mDataBinding.ivAgainPwdShow.setImageResource(R.drawable.aabuxianshi);
                    mDataBinding.etAgainPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.ivPwdShow:
                if (mDataBinding.etPwd.getTransformationMethod() == PasswordTransformationMethod.getInstance()) {
                    
                    mDataBinding.ivPwdShow.setImageResource(R.drawable.aayanjing);
                    mDataBinding.etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    mDataBinding.ivPwdShow.setImageResource(R.drawable.aabuxianshi);
                    mDataBinding.etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.tvConfirm:
                // The dialog stays open on an error, so the user can correct the input in place.
                // Both entries are trimmed, so surrounding spaces are ignored.
                String pwd = mDataBinding.etPwd.getText().toString().trim();
                
                String againPwd = mDataBinding.etAgainPwd.getText().toString().trim();
                
                // The length must be exactly 6; for example, "12345" and "1234567" both show the
                // re-enter toast. Only length is checked, so the characters need not be digits.
                if (TextUtils.isEmpty(pwd) || pwd.length() != 6) {
                    ToastUtils.showShort(getContext().getString(R.string.please_again_input_pwd));
                } else {
                    
                    // Only the first entry is length-checked. The second just has to equal it, so
                    // any difference gives the different-passwords toast.
                    if (pwd.equals(againPwd)) {
                        
                        // The dialog closes before notifying. With no listener set, it just closes
                        // and the password goes nowhere.
                        dismiss();
                        if (listener != null) {
                            listener.onPasswordConfirmed(pwd);
                        }
                    } else {
                        ToastUtils.showShort(getContext().getString(R.string.two_pwd_different));
                    }
                }
                break;
        }
    }

    public void setListener(PasswordSetListener listener) {
        this.listener = listener;
    }

    public interface PasswordSetListener {
        void onPasswordConfirmed(String password);
    }

    /**
     * Set only through setListener and may stay null, which the confirm branch checks for.
     */
    private PasswordSetListener listener;
}
