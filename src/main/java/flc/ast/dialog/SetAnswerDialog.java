/*
 * Sets or verifies a security question and answer. In set mode (isForget false), the user cycles
 * through four preset questions and types an answer, and the pair goes to AnswerSelectListener. In
 * forget mode, the saved question is shown, and the typed answer must match the saved one before
 * the listener gets it. initView reads isForget, so it must be set before initView runs.
 */
package flc.ast.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;

import util.StringResUtil;

import flc.ast.databinding.DialogSetAnswerBinding;

import hfbs.wodju.jsfvk.R;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.SPUtil;

public class SetAnswerDialog extends BaseSmartDialog<DialogSetAnswerBinding> implements View.OnClickListener {

    /**
     * When true, selects verify mode: the question and answer saved under "myProblem" and
     * "myAnswer" replace the preset list.
     */
    public boolean isForget;

    private AnswerSelectListener listener;

    private String[] answerArr;

    /**
     * Index into answerArr of the preset question currently shown; it starts at the first one.
     */
    private int answerPos = 0;

    public SetAnswerDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_set_answer;
    }

    @Override
    public void initView(View view) {
        mDataBinding.ivAnswerChange.setOnClickListener(this);
        mDataBinding.tvCancel.setOnClickListener(this);
        mDataBinding.tvConfirm.setOnClickListener(this);

        answerArr = new String[]{
                StringResUtil.getString(R.string.answer_problem1),
                StringResUtil.getString(R.string.answer_problem2),
                StringResUtil.getString(R.string.answer_problem3),
                StringResUtil.getString(R.string.answer_problem4)
        };
        // Set mode shows question 0 first. Forget mode replaces this text just below.
        mDataBinding.tvProblem.setText(answerArr[answerPos]);

        if (isForget) {
            mDataBinding.tvTip.setText(R.string.input_answer);
            
            String myProblem = SPUtil.getString(getContext(), "myProblem", "");
            mDataBinding.tvProblem.setText(myProblem);

            // Hiding the change button in forget mode keeps the saved question on screen, because
            // answerPos can no longer move.
            mDataBinding.ivAnswerChange.setVisibility(View.GONE);
        } else {
            mDataBinding.tvTip.setText(R.string.set_answer_tip2);
            mDataBinding.ivAnswerChange.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvCancel:
                dismiss();
                break;
            case R.id.ivAnswerChange:
                // Cycles through 0, 1, 2, 3 and back to 0; for example, a tap at 3 returns to 0,
                // so the index never leaves the four-entry array.
                if (answerPos == 0 || answerPos == 1 || answerPos == 2) {
                    answerPos = answerPos + 1;
                } else if (answerPos == 3) {
                    answerPos = 0;
                }
                mDataBinding.tvProblem.setText(answerArr[answerPos]);
                break;
            case R.id.tvConfirm:
                
                String answer = mDataBinding.etAnswer.getText().toString();
                // An empty answer is refused with a toast and the dialog stays open. The text is
                // not trimmed, so a lone space counts as an answer.
                if (TextUtils.isEmpty(answer)) {
                    ToastUtils.showShort(StringResUtil.getString(R.string.please_input_answer));
                    return;
                }

                if (isForget) {
                    
                    String myAnswer = SPUtil.getString(getContext(), "myAnswer", "");
                    // The typed answer must match the saved answer exactly, including case. With
                    // nothing saved the default is an empty string, which a non-empty answer never
                    // equals.
                    if (answer.equals(myAnswer)) {
                        dismiss();
                        // Reports the saved question shown on screen. listener must be set before
                        // confirming, or this throws.
                        listener.onAnswerConfirmed(mDataBinding.tvProblem.getText().toString(), answer);
                    } else {
                        // A wrong answer clears the field and keeps the dialog open for another
                        // attempt.
                        mDataBinding.etAnswer.setText("");
                        ToastUtils.showShort(R.string.answer_input_error);
                        return;
                    }
                } else {
                    // In set mode, the pair is reported before dismissing, using the preset
                    // question chosen by answerPos.
                    listener.onAnswerConfirmed(answerArr[answerPos], answer);
                    dismiss();
                }

                break;
        }
    }

    public void setListener(AnswerSelectListener listener) {
        this.listener = listener;
    }

    public interface AnswerSelectListener {
        void onAnswerConfirmed(String problem, String answer);
    }
}
