/*
 * Lists video albums and guards a private folder with a stored password. Each onResume rebuilds
 * the album list from the folders under the app root's myVideo directory. Tapping an album puts
 * its name in VideoActivity.categoryName and then opens that screen. The private folder entry
 * reads "myPassword": with none saved it runs set-password then set-question, and otherwise it
 * shows InputPasswordDialog. forgetPasswordDialog goes through the saved question to a new
 * password. The three values "myPassword", "myProblem" and "myAnswer" live in SPUtil storage and
 * are shared by these flows.
 */
package flc.ast.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.LocalVideoActivity;
import flc.ast.activity.PrivacyFileActivity;
import flc.ast.activity.VideoActivity;
import flc.ast.adapter.VideoCategoryAdapter;
import flc.ast.bean.MyAlbumBean;
import flc.ast.databinding.FragmentVideoBinding;
import flc.ast.dialog.InputPasswordDialog;
import flc.ast.dialog.SetAnswerDialog;
import flc.ast.dialog.SetPasswordDialog;

import hfbs.wodju.jsfvk.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.SPUtil;
import util.AppStorage;
import util.FileOps;

/**
 * Video tab: the albums under /myVideo, the local videos entry and the private folder behind its
 * passcode.
 */
public class VideoFragment extends BaseNoModelFragment<FragmentVideoBinding> {

    private VideoCategoryAdapter categoryAdapter;
    /**
     * Holds the latest input dialog so forgetPasswordDialog can dismiss it. It stays null until
     * the private folder is opened while a password exists.
     */
    private InputPasswordDialog inputPasswordDialog;

    @Override
    public int onCreate() {
        return R.layout.fragment_video;
    }

    @Override
    public void initView() {
        mDataBinding.tvLocalVideo.setOnClickListener(this);
        mDataBinding.tvPrivacyFile.setOnClickListener(this);
        mDataBinding.rvAlbumList.setLayoutManager(new LinearLayoutManager(mContext));
        categoryAdapter = new VideoCategoryAdapter();
        mDataBinding.rvAlbumList.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume, not once in initData, picks up albums added or removed while
        // another screen was in front.
        getData();
    }

    /**
     * Each entry of myVideo becomes one album named after it, holding the paths listed directly
     * inside it. For example, myVideo/Trips with a.mp4 and b.mp4 gives album "Trips" with two
     * paths. Only these two levels are read, and setList replaces the whole list each time.
     */
    private void getData() {
        List<MyAlbumBean> albums = new ArrayList<>();
        String categoryPath = AppStorage.getRootPath() + "/myVideo";
        for (File folder : FileOps.listFilesInDir(categoryPath)) {
            List<String> paths = new ArrayList<>();
            for (File file : FileOps.listFilesInDir(folder.getPath())) {
                paths.add(file.getPath());
            }
            albums.add(new MyAlbumBean(folder.getName(), paths));
        }
        categoryAdapter.setList(albums);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tvLocalVideo) {
            startActivity(LocalVideoActivity.class);
        } else if (v.getId() == R.id.tvPrivacyFile) {
            // An empty or missing value both give "", which starts the first-time setup and not
            // the password prompt.
            if (TextUtils.isEmpty(SPUtil.getString(mContext, "myPassword", ""))) {
                setPasswordDialog(false);
            } else {
                // A new dialog is built on each tap and overwrites the field.
                inputPasswordDialog = new InputPasswordDialog(mContext);
                inputPasswordDialog.setListener(new VideoFragmentForgetListener(this));
                inputPasswordDialog.show();
            }
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // No extra goes on the intent here; the album name travels only through this static field,
        // so it must be set before startActivity.
        VideoActivity.categoryName = categoryAdapter.getItem(position).getName();
        startActivity(VideoActivity.class);
    }

    /**
     * Saves a new password, then asks the security question when it is the first one, and opens the
     * private folder.
     */
    private void setPasswordDialog(boolean forgot) {
        SetPasswordDialog dialog = new SetPasswordDialog(mContext);
        dialog.setListener(password -> {
            // Saved before either branch, so the new password holds whether or not the question
            // step that follows is completed.
            SPUtil.putString(mContext, "myPassword", password);
            // forgot is true only when reached from forgetPasswordDialog. The saved question and
            // answer are kept, and the folder opens at once.
            if (forgot) {
                startActivity(PrivacyFileActivity.class);
                return;
            }
            SetAnswerDialog answerDialog = new SetAnswerDialog(mContext);
            answerDialog.setListener((problem, answer) -> {
                // Both question keys are written before the folder opens.
                SPUtil.putString(mContext, "myProblem", problem);
                SPUtil.putString(mContext, "myAnswer", answer);
                startActivity(PrivacyFileActivity.class);
            });
            answerDialog.show();
        });
        dialog.show();
    }

    /**
     * Asks the saved security question; the right answer lets a new password be set.
     */
    public void forgetPasswordDialog() {
        if (inputPasswordDialog != null) {
            // Closes the input dialog first, so the question dialog doesn't stack over it.
            inputPasswordDialog.dismiss();
        }
        SetAnswerDialog answerDialog = new SetAnswerDialog(mContext);
        answerDialog.isForget = true;
        // The problem and answer passed back are ignored. setPasswordDialog(true) then replaces
        // only the password and leaves the saved question as it was.
        answerDialog.setListener((problem, answer) -> setPasswordDialog(true));
        answerDialog.show();
    }

    /**
     * Holds the fragment that opened the input dialog, reaching it only through this final field
     * because the class is a static nested one.
     */
    public static class VideoFragmentForgetListener implements InputPasswordDialog.PasswordInputListener {
        public final VideoFragment fragment;

        public VideoFragmentForgetListener(VideoFragment fragment) {
            this.fragment = fragment;
        }
    }
}
