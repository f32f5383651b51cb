/*
 * Shows the videos stored in one category folder, built from AppStorage.getRootPath() +
 * "/myVideo/" + categoryName, as a two-column grid, and lets the user add, play, share, inspect,
 * rename and delete them, or rename and delete the whole category. The static categoryName must be
 * set before the activity opens, since every path here is built from it. Each change runs its file
 * work in an RxUtil callback whose doBackground touches the disk and whose accept calls getData to
 * rebuild listShow and the grid. Item positions passed to the dialogs index into listShow, so it
 * has to match what the adapter shows.
 */
package flc.ast.activity;

import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.stark.picselect.entity.SelectMediaEntity;

import util.AppStorage;
import util.FileOps;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.adapter.PrivacyVideoAdapter;
import flc.ast.databinding.ActivityVideoBinding;
import flc.ast.dialog.CategoryEditDialog;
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

public class VideoActivity extends BaseAc<ActivityVideoBinding> {

    /**
     * Category folder name shown in the title and used in every path; the category rename
     * overwrites it with the new name.
     */
    public static String categoryName;
    /**
     * Full file paths of the current folder, cleared and refilled by getData; the edit, info,
     * rename, share and delete actions look up their file here by adapter position.
     */
    private List<String> listShow = new ArrayList<>();
    /**
     * Held in a field so the popup listener callbacks can dismiss the same popup they were opened
     * from.
     */
    public BasePopupView editPopup;
    private PrivacyVideoAdapter videoAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_video;
    }

    @Override
    public void initView() {
        mDataBinding.ivVideoBack.setOnClickListener(this::goBack);
        mDataBinding.ivVideoEdit.setOnClickListener(this);
        mDataBinding.ivAddVideo.setOnClickListener(this);

        mDataBinding.rvVideoList.setLayoutManager(new GridLayoutManager(mContext, 2));
        videoAdapter = new PrivacyVideoAdapter();
        mDataBinding.rvVideoList.setAdapter(videoAdapter);
        // Registering the edit icon is what lets the adapter deliver its taps to onItemChildClick;
        // a tap elsewhere on an item goes to onItemClickCallback and plays it.
        videoAdapter.addChildClickViewIds(R.id.ivVideoItemEdit);
        videoAdapter.setOnItemClickListener(this);
        videoAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {
        // getData calls videoAdapter.setList, so it relies on initView having already created the
        // adapter.
        getData();
        mDataBinding.tvVideoTitle.setText(categoryName);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivVideoEdit:
                categoryDialog();
                break;
            case R.id.ivAddVideo:
                // let the user pick up to 10 files and copy them into this category
                PickerConfig pickerConfig = new PickerConfig(this);
                MediaPicker mediaPicker = new MediaPicker(2, pickerConfig);
                mediaPicker.options.maxCount = 10;
                mediaPicker.pick(new PickResultListener() {
                    @Override
                    public void onResult(Object result) {
                        // The copies run off the main thread, so large videos do not freeze the
                        // screen.
                        RxUtil.create(new RxUtil.Callback<String>() {
                            @Override
                            public void doBackground(ObservableEmitter<String> emitter) {
                                // Each picked file is copied to a new path that
                                // FileUtil.generateFilePath builds under "/myVideo/" +
                                // categoryName, keeping the source extension, so a picked
                                // "clip.mp4" is stored under a new name that ends in ".mp4".
                                for (SelectMediaEntity selectMediaEntity : (List<SelectMediaEntity>) result) {
                                    String filePath = FileUtil.generateFilePath("/myVideo/" + categoryName, "." + FileOps.getFileExtension(selectMediaEntity.getPath()));
                                    FileOps.copy(selectMediaEntity.getPath(), filePath);
                                }
                                // One signal is sent after every copy has finished, so the grid
                                // reloads once and a single toast shows, however many files were
                                // picked.
                                emitter.onNext("");
                            }

                            @Override
                            public void accept(String signal) {
                                getData();
                                ToastUtils.showShort(getString(R.string.add_suc));
                            }
                        });
                    }
                });
                break;
        }
    }

    /**
     * Opens a bottom popup anchored at the edit icon; because isDestroyOnDismiss is false the
     * popup view is kept after dismissal, and each action dismisses it before opening the next
     * dialog.
     */
    private void categoryDialog() {
        CategoryEditDialog editDialog = new CategoryEditDialog(mContext);
        editPopup = new XPopup.Builder(mContext).popupPosition(PopupPosition.Bottom)
                .isDestroyOnDismiss(false)
                .atView(mDataBinding.ivVideoEdit)
                .hasShadowBg(true)
                .asCustom(editDialog);
        editPopup.show();
        editDialog.setListener(new CategoryEditDialog.CategoryActionListener() {
            @Override
            public void onFolder() {
                editPopup.dismiss();
            }

            @Override
            public void onRename() {
                editPopup.dismiss();
                showCategoryRenameDialog();
            }

            @Override
            public void onDelete() {
                editPopup.dismiss();
                showCategoryDeleteDialog();
            }
        });
    }

    /**
     * Shows a progress dialog and, 1000 ms later, deletes the file at listShow.get(position) in
     * the background; the position is looked up only when the background work runs, and accept
     * then reloads the grid and closes the dialog.
     */
    private void delete(int position) {
        showDialog(getString(R.string.delete_ing));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        FileOps.deleteFile(listShow.get(position));
                        emitter.onNext("");
                    }

                    @Override
                    public void accept(String signal) {
                        getData();
                        dismissDialog();
                        ToastUtils.showShort(getString(R.string.delete_suc));
                    }
                });
            }
        }, 1000);
    }

    /**
     * Deletes the whole category folder after the same 1000 ms delay, then opens HomeActivity,
     * because this screen has no folder left to show.
     */
    private void deleteCategory() {
        showDialog(getString(R.string.delete_ing));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        FileOps.deleteFile(AppStorage.getRootPath() + "/myVideo/" + categoryName);
                        emitter.onNext("");
                    }

                    @Override
                    public void accept(String signal) {
                        getData();
                        dismissDialog();
                        startActivity(HomeActivity.class);
                        ToastUtils.showShort(getString(R.string.delete_suc));
                    }
                });
            }
        }, 1000);
    }

    /**
     * Rebuilds listShow from the folder listing, one path per file. When the folder is empty only
     * the visibility changes: the grid is hidden and the no-data text shown, and setList is not
     * called, so the adapter keeps its previous items.
     */
    private void getData() {
        listShow.clear();
        List<File> files = FileOps.listFilesInDir(AppStorage.getRootPath() + "/myVideo/" + categoryName);
        if (files.size() > 0) {
            for (File file : files) {
                listShow.add(file.getPath());
            }
        }

        if (listShow != null && listShow.size() > 0) {
            videoAdapter.setList(listShow);
            mDataBinding.rvVideoList.setVisibility(View.VISIBLE);
            mDataBinding.tvVideoNoData.setVisibility(View.GONE);
        } else {
            mDataBinding.rvVideoList.setVisibility(View.GONE);
            mDataBinding.tvVideoNoData.setVisibility(View.VISIBLE);
        }
    }

    private void goBack(View v) {
        onBackPressed();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // PlayActivity reads the path from its static field, so the field is set before the
        // activity starts.
        PlayActivity.videoPath = videoAdapter.getItem(position);
        startActivity(PlayActivity.class);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.ivVideoItemEdit) {
            showEditDialog(position);
        }
    }

    private void showEditDialog(int position) {
        EditDialog editDialog = new EditDialog(mContext);
        // Here onFolder calls delete(position) straight away with no confirmation, while onDelete
        // first asks through DeleteDialog.
        editDialog.hint = getString(R.string.move_movie_library);
        editDialog.setListener(new EditDialog.EditDialogListener() {
            @Override
            public void onFolder() {
                delete(position);
            }

            @Override
            public void onInfo() {
                showInfoDialog(position);
            }

            @Override
            public void onRename() {
                showRenameDialog(position);
            }

            @Override
            public void onDelete() {
                showDeleteDialog(position);
            }

            @Override
            public void onShare() {
                // Shares the stored file by its path from listShow.
                IntentUtil.shareVideo(mContext, listShow.get(position));
            }
        });
        editDialog.show();
    }

    /**
     * When FileOps.rename returns false, categoryName, the title and the grid all stay as they
     * were.
     */
    public final void showCategoryRenameDialog() {
        // Captured before the dialog opens; once the folder is renamed, categoryName takes the new
        // name and the grid is loaded again from the renamed folder.
        String path = AppStorage.getRootPath() + "/myVideo/" + categoryName;
        RenameDialog renameDialog = new RenameDialog(mContext);
        renameDialog.setListener(new RenameDialog.RenameListener() {
            @Override
            public void onConfirm(String name) {
                if (FileOps.rename(path, name)) {
                    categoryName = name;
                    mDataBinding.tvVideoTitle.setText(name);
                    getData();
                }
            }
        });
        renameDialog.show();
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
                // The original extension is appended to the typed name: renaming ".../a.mp4" to
                // "trip" passes "trip.mp4". The rename result is not checked, and the grid reloads
                // either way.
                FileOps.rename(listShow.get(position), name + "." + FileOps.getFileExtension(listShow.get(position)));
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
                delete(position);
            }
        });
        deleteDialog.show();
    }

    /**
     * Asks for confirmation before deleteCategory removes the whole folder and leaves for
     * HomeActivity.
     */
    public final void showCategoryDeleteDialog() {
        DeleteDialog deleteDialog = new DeleteDialog(mContext);
        deleteDialog.setListener(new DeleteDialog.DeleteListener() {
            @Override
            public void onConfirm() {
                deleteCategory();
            }
        });
        deleteDialog.show();
    }
}
