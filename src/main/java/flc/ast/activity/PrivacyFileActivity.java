/*
 * Manages a private video folder under the app's storage root. It lists the files in /myPrivacy as
 * a two-column grid, copies picked videos into the folder, and plays, renames, shares, deletes or
 * shows details for an entry. getData rebuilds listShow from the folder and is called after each
 * change. Row actions go through an edit dialog, which opens rename, delete or info dialogs keyed
 * by the tapped position, and these dialogs index into listShow. Copies and deletes run in RxUtil
 * doBackground work, and each accept reloads the list.
 */
package flc.ast.activity;

import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;

import util.AppStorage;
import util.FileOps;

import flc.ast.BaseAc;
import flc.ast.adapter.PrivacyVideoAdapter;
import flc.ast.databinding.ActivityPrivacyFileBinding;
import flc.ast.dialog.DeleteDialog;
import flc.ast.dialog.EditDialog;
import flc.ast.dialog.InfoDialog;
import flc.ast.dialog.RenameDialog;

import hfbs.wodju.jsfvk.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

import pickerconfig.PickerConfig;

import picker.MediaPicker;

import listener.PickResultListener;

public class PrivacyFileActivity extends BaseAc<ActivityPrivacyFileBinding> {

    private PrivacyVideoAdapter videoAdapter;
    /**
     * File paths shown in the grid, in the order handed to the adapter, so adapter positions index
     * straight into it.
     */
    private List<String> listShow = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.activity_privacy_file;
    }

    @Override
    public void initView() {
        mDataBinding.ivPrivacyFileBack.setOnClickListener(this::goBack);
        // Taps on the add icon reach onClickCallback through the activity's click listener.
        mDataBinding.ivAddVideo.setOnClickListener(this);

        mDataBinding.rvVideoList.setLayoutManager(new GridLayoutManager(mContext, 2));
        videoAdapter = new PrivacyVideoAdapter();
        mDataBinding.rvVideoList.setAdapter(videoAdapter);
        // Only the edit icon is registered for child clicks, so tapping anywhere else on a row
        // plays the video instead.
        videoAdapter.addChildClickViewIds(R.id.ivVideoItemEdit);
        videoAdapter.setOnItemClickListener(this);
        videoAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivAddVideo) {
            PickerConfig pickerConfig = new PickerConfig(this);
            MediaPicker mediaPicker = new MediaPicker(2, pickerConfig);
            // allow up to 10 files per pick
            mediaPicker.options.maxCount = 10;
            mediaPicker.pick(new PickResultListener() {
                @Override
                public void onResult(Object obj) {
                    // The picker returns an untyped object, and the cast expects a list of
                    // SelectMediaEntity.
                    List<SelectMediaEntity> list = (List<SelectMediaEntity>) obj;
                    // The copies run off the main thread, so large videos do not freeze the screen.
                    RxUtil.create(new RxUtil.Callback<String>() {
                        @Override
                        public void doBackground(ObservableEmitter<String> emitter) {
                            for (SelectMediaEntity media : list) {
                                // Each copy gets a newly generated name in /myPrivacy that keeps
                                // the source's extension, so a picked .mp4 stays an .mp4.
                                String newFile = FileUtil.generateFilePath("/myPrivacy", "." + FileOps.getFileExtension(media.getPath()));
                                FileOps.copy(media.getPath(), newFile);
                                // One emission per file, so accept runs once for each copied file.
                                emitter.onNext(newFile);
                            }
                        }

                        @Override
                        public void accept(String newFile) {
                            // Reloads from disk after each file, so picking three files refreshes
                            // the grid and shows the toast three times.
                            getData();
                            ToastUtils.showShort(getString(R.string.add_suc));
                        }
                    });
                }
            });
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // PlayActivity reads the path to play from this static field.
        PlayActivity.videoPath = videoAdapter.getItem(position);
        startActivity(PlayActivity.class);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.ivVideoItemEdit) {
            showEditDialog(position);
        }
    }

    private void getData() {
        // Cleared first so that repeated reloads do not duplicate paths.
        listShow.clear();
        List<File> listData = FileOps.listFilesInDir(AppStorage.getRootPath() + "/myPrivacy");
        if(listData.size() > 0){
            for (File file : listData) {
                listShow.add(file.getPath());
            }
        }
        // An empty folder hides the grid and shows the no-data text in its place.
        if (listShow.size() > 0) {
            videoAdapter.setList(listShow);
            mDataBinding.rvVideoList.setVisibility(View.VISIBLE);
            mDataBinding.tvVideoNoData.setVisibility(View.GONE);
        } else {
            mDataBinding.rvVideoList.setVisibility(View.GONE);
            mDataBinding.tvVideoNoData.setVisibility(View.VISIBLE);
        }
    }

    private void goBack(View view) {
        onBackPressed();
    }

    private void delete(int position) {
        // The progress dialog stays up through the one-second delay and the delete, and accept
        // closes it.
        showDialog(getString(R.string.delete_ing));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void accept(String s) {
                        getData();
                        dismissDialog();
                        ToastUtils.showShort(getString(R.string.delete_suc));
                    }

                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        // position is read inside the background task after the delay, so it
                        // indexes listShow as it stands at that point.
                        FileOps.deleteFile(listShow.get(position));
                        // A single emission so that accept runs once and reloads the list.
                        emitter.onNext("");
                    }
                });
            }
        }, 1000);
    }

    private void showInfoDialog(int position) {
        InfoDialog infoDialog = new InfoDialog(mContext);
        infoDialog.videoPath = listShow.get(position);
        infoDialog.show();
    }

    private void showRenameDialog(int position) {
        RenameDialog renameDialog = new RenameDialog(mContext);
        renameDialog.setListener(new RenameDialog.RenameListener() {
            @Override
            public void onConfirm(String name) {
                // The new name is the typed text plus the current extension, so typing holiday for
                // a file ending in .mp4 passes holiday.mp4.
                FileOps.rename(listShow.get(position), name + "." + FileOps.getFileExtension(listShow.get(position)));
                // The rename runs on the calling thread, and the grid then reloads from disk.
                getData();
            }
        });
        renameDialog.show();
    }

    private void showDeleteDialog(int position) {
        DeleteDialog deleteDialog = new DeleteDialog(mContext);
        deleteDialog.setListener(new DeleteDialog.DeleteListener() {
            @Override
            public void onConfirm() {
                // Deletion goes through delete, which adds the delay and the progress dialog.
                delete(position);
            }
        });
        deleteDialog.show();
    }

    private void showEditDialog(int position) {
        EditDialog editDialog = new EditDialog(mContext);
        // The edit dialog shows this string as its hint text.
        editDialog.hint = getString(R.string.move_movie_library);
        editDialog.setListener(new EditDialog.EditDialogListener() {
            @Override
            public void onDelete() {
                showDeleteDialog(position);
            }

            @Override
            public void onShare() {
                IntentUtil.shareVideo(mContext, listShow.get(position));
            }

            @Override
            public void onFolder() {
                // This action deletes the file at once, without the confirm dialog or the delay
                // that onDelete goes through, and then reloads the grid.
                FileOps.deleteFile(listShow.get(position));
                getData();
            }

            @Override
            public void onInfo() {
                showInfoDialog(position);
            }

            @Override
            public void onRename() {
                showRenameDialog(position);
            }
        });
        editDialog.show();
    }
}
