/*
 * Lists videos from a background media scan in a two-column grid and lets the user play, share,
 * rename, delete, inspect or copy each one. A copy can go into a named category folder under the
 * app root's myVideo directory or into myPrivacy. Tapping a tile's edit icon records its position
 * in oldPosition and opens an edit menu whose choices lead to the other dialogs. The folder picker
 * and its privacy entry both read that position later, so it must be set before either is used.
 * Rename and delete finish by calling getData again, so the grid and listShow follow the files.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;

import util.AppStorage;
import util.FileOps;

import flc.ast.BaseAc;
import flc.ast.adapter.SelCategoryAdapter;
import flc.ast.adapter.VideoAdapter;
import flc.ast.bean.MyAlbumBean;
import flc.ast.databinding.ActivityLocalVideoBinding;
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

public class LocalVideoActivity extends BaseAc<ActivityLocalVideoBinding> {

    /**
     * Holds the latest non-empty scan result; every position-based action indexes into it, so its
     * order must match the grid's.
     */
    private List<SelectMediaEntity> listShow = new ArrayList<>();
    private VideoAdapter videoAdapter;
    /**
     * Rebuilt each time the add entry is picked, while the picker dialog below is built once in
     * initView and reused.
     */
    private Dialog myAddCategoryDialog;
    private Dialog mySelCategoryDialog;
    private SelCategoryAdapter categoryAdapter;
    /**
     * Text field of the most recently built add dialog; addCategory reads the typed name from it.
     */
    private EditText dialogAdd;
    /**
     * Grid position of the tile whose edit icon was last tapped; the picker callbacks receive a
     * category position instead, so the copy paths read the video from here.
     */
    private int oldPosition;

    @Override
    public int onCreate() {
        return R.layout.activity_local_video;
    }

    @Override
    public void initView() {
        mDataBinding.ivLocalVideoBack.setOnClickListener(view -> onBackPressed());
        mDataBinding.rvVideoList.setLayoutManager(new GridLayoutManager(mContext, 2));
        videoAdapter = new VideoAdapter();
        mDataBinding.rvVideoList.setAdapter(videoAdapter);
        // Only the edit icon is registered, so any other tap on a tile goes to onItemClickCallback
        // and plays the video.
        videoAdapter.addChildClickViewIds(R.id.ivVideoItemEdit);
        videoAdapter.setOnItemClickListener(this);
        videoAdapter.setOnItemChildClickListener(this);

        categoryAdapter = new SelCategoryAdapter();
        // Both adapters report to this activity, so onItemClickCallback tells them apart by
        // identity.
        categoryAdapter.setOnItemClickListener(this);
        // The picker dialog attaches categoryAdapter, so the adapter has to exist before this
        // call.
        selCategoryDialog();
    }

    @Override
    public void initData() {
        getData();
        getCategoryData();
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.ivVideoItemEdit) {
            oldPosition = position;
            showEditDialog(position);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter == videoAdapter) {
            // PlayActivity reads its path from a static field, so the field is set before the
            // start.
            PlayActivity.videoPath = videoAdapter.getItem(position).getPath();
            startActivity(PlayActivity.class);
        } else if (adapter == categoryAdapter) {
            // The last item of the category list is the "add category" entry
            if (position == categoryAdapter.getItemCount() - 1) {
                mySelCategoryDialog.dismiss();
                addCategoryDialog();
                myAddCategoryDialog.show();
            } else {
                // The folder is the picked category's name and the suffix is a dot plus the
                // source's extension; the source is the tile saved in oldPosition, not the
                // category position.
                String savePath = FileUtil.generateFilePath("/myVideo/" + categoryAdapter.getItem(position).getName(), "." + FileOps.getFileExtension(listShow.get(oldPosition).getPath()));
                copy(listShow.get(oldPosition).getPath(), savePath);
                mySelCategoryDialog.dismiss();
            }
        }
    }

    /**
     * Copies off the main thread, so large videos do not freeze the screen, and tells the user
     * once the copy is done.
     */
    private void copy(String srcPath, String savePath) {
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                FileOps.copy(srcPath, savePath);
                // Emitting only after FileOps.copy returns makes the toast wait for the copy.
                emitter.onNext(savePath);
            }

            @Override
            public void accept(String path) {
                ToastUtils.showShort(getString(R.string.add_suc));
            }
        });
    }

    /**
     * Builds one bean per subfolder of root/myVideo holding the paths of the files inside it; it
     * runs each time the picker opens, so folders added since then appear.
     */
    private void getCategoryData() {
        List<MyAlbumBean> albumBeanList = new ArrayList<>();
        String categoryPath = AppStorage.getRootPath() + "/myVideo";
        List<File> categoryFileList = FileOps.listFilesInDir(categoryPath);
        if (categoryFileList.size() > 0) {
            for (File fileCategory : categoryFileList) {
                List<File> mediaFileList = FileOps.listFilesInDir(categoryPath + "/" + fileCategory.getName());
                List<String> mediaPathList = new ArrayList<>();
                for (File fileMedia : mediaFileList) {
                    mediaPathList.add(fileMedia.getPath());
                }
                albumBeanList.add(new MyAlbumBean(fileCategory.getName(), mediaPathList));
            }
        }
        // This empty bean must stay last: onItemClickCallback treats the last position as "add
        // category". It is there with no category folder too, so the first one can be made.
        albumBeanList.add(new MyAlbumBean());
        categoryAdapter.setList(albumBeanList);
    }

    private void getData() {
        // The scan runs off the main thread, and only accept touches the views and listShow.
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {

            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                emitter.onNext(media.MediaScanner.getMediaList(mContext, 2));
            }

            @Override
            public void accept(List<SelectMediaEntity> listItem) {
                // Cleared only when the result arrives, so it matches the grid during the scan. An
                // empty result hides the grid and shows the no-data text; the adapter keeps its
                // previous items.
                listShow.clear();
                if (listItem.size() > 0) {
                    listShow.addAll(listItem);
                    videoAdapter.setList(listItem);
                    mDataBinding.rvVideoList.setVisibility(View.VISIBLE);
                    mDataBinding.tvVideoNoData.setVisibility(View.GONE);
                } else {
                    mDataBinding.rvVideoList.setVisibility(View.GONE);
                    mDataBinding.tvVideoNoData.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        // Clicks from both dialogs arrive here because each was given this activity as listener.
        switch (v.getId()) {
            case R.id.flPrivacyFile:
                // Works like the category copy but targets /myPrivacy; the picker is closed
                // because the privacy entry sits inside it.
                String savePath = FileUtil.generateFilePath("/myPrivacy", "." + FileOps.getFileExtension(listShow.get(oldPosition).getPath()));
                copy(listShow.get(oldPosition).getPath(), savePath);
                mySelCategoryDialog.dismiss();
                break;
            case R.id.tvDialogAddCategoryConfirm:
                addCategory();
                break;
            case R.id.tvDialogAddCategoryCancel:
                myAddCategoryDialog.dismiss();
                break;
        }
    }

    private void addCategory() {
        // The name is used as typed, so a name made only of spaces passes the empty check and
        // becomes a folder name.
        String category = dialogAdd.getText().toString();
        if (TextUtils.isEmpty(category)) {
            ToastUtils.showShort(R.string.please_input_category_name);
            return;
        }
        // The dialog closes before the existence check, so on a taken name the user sees only the
        // toast and must reopen the dialog to try again.
        myAddCategoryDialog.dismiss();
        String savePath = AppStorage.getRootPath() + "/myVideo/" + category;
        // Anything already at that path counts as taken, and nothing is created.
        if (FileOps.isFileExists(savePath)) {
            ToastUtils.showShort(getString(R.string.category_is_exist));
        } else {
            FileOps.createOrExistsDir(FileOps.getFileByPath(savePath));
            ToastUtils.showShort(getString(R.string.add_category_suc));
        }
    }

    private void addCategoryDialog() {
        // A fresh dialog each time means the text field starts empty and dialogAdd points at the
        // new field.
        myAddCategoryDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_add_category, null);
        myAddCategoryDialog.setContentView(inflate);
        myAddCategoryDialog.setCancelable(true);
        Window window = myAddCategoryDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics display = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        // A factor of 1.0 makes the dialog as wide as the screen.
        lp.width = (int) (display.widthPixels * 1.0);
        window.setAttributes(lp);
        TextView tvDialogAddCategoryCancel = inflate.findViewById(R.id.tvDialogAddCategoryCancel);
        TextView tvDialogAddCategoryConfirm = inflate.findViewById(R.id.tvDialogAddCategoryConfirm);
        dialogAdd = inflate.findViewById(R.id.etDialogAddCategoryText);
        tvDialogAddCategoryConfirm.setOnClickListener(this);
        tvDialogAddCategoryCancel.setOnClickListener(this);
    }

    private void selCategoryDialog() {
        mySelCategoryDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_save, null);
        mySelCategoryDialog.setContentView(inflate);
        mySelCategoryDialog.setCancelable(true);
        Window window = mySelCategoryDialog.getWindow();
        // Docked at the bottom at full width, with the categories in one horizontal row.
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics display = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (display.widthPixels * 1.0);
        window.setAttributes(lp);
        FrameLayout flPrivacyFile = inflate.findViewById(R.id.flPrivacyFile);
        RecyclerView rvCategoryList = inflate.findViewById(R.id.rvCategoryList);
        rvCategoryList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        // The activity's own categoryAdapter is attached, so setList in getCategoryData updates
        // this dialog's row.
        rvCategoryList.setAdapter(categoryAdapter);
        flPrivacyFile.setOnClickListener(this);
    }

    private void showDeleteDialog(int position) {
        DeleteDialog deleteDialog = new DeleteDialog(mContext);
        deleteDialog.setListener(new DeleteDialog.DeleteListener() {
            @Override
            public void onConfirm() {
                // The delete starts only after the user confirms.
                delete(position);
            }
        });
        deleteDialog.show();
    }

    private void showRenameDialog(int position) {
        RenameDialog renameDialog = new RenameDialog(mContext);
        renameDialog.setListener(new RenameDialog.RenameListener() {
            @Override
            public void onConfirm(String text) {
                // The new name is the typed text plus the old extension; if getFileExtension gives
                // mp4, typing trip yields trip.mp4.
                FileOps.rename(listShow.get(position).getPath(), text + "." + FileOps.getFileExtension(listShow.get(position).getPath()));
                // Rescans so listShow and the grid show the renamed file.
                getData();
            }
        });
        renameDialog.show();
    }

    private void showInfoDialog(int position) {
        InfoDialog infoDialog = new InfoDialog(mContext);
        // InfoDialog takes its path from a field, which is set before show.
        infoDialog.videoPath = listShow.get(position).getPath();
        infoDialog.show();
    }

    private void showEditDialog(int position) {
        EditDialog editDialog = new EditDialog(mContext);
        editDialog.setListener(new EditDialog.EditDialogListener() {
            @Override
            public void onDelete() {
                showDeleteDialog(position);
            }

            @Override
            public void onFolder() {
                // Categories are reloaded before showing so the list matches the folders on disk.
                getCategoryData();
                mySelCategoryDialog.show();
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
            public void onShare() {
                IntentUtil.shareVideo(mContext, listShow.get(position).getPath());
            }
        });
        editDialog.show();
    }

    private void delete(int position) {
        // The progress dialog appears at once, and the delete itself starts 1000 ms later on this
        // Handler.
        showDialog(getString(R.string.delete_ing));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<Integer>() {
                    @Override
                    public void doBackground(ObservableEmitter<Integer> emitter) {
                        // Deletes through the content resolver by the item's content URI rather
                        // than its file path, and passes on the number of rows removed.
                        emitter.onNext(mContext.getContentResolver().delete(Uri.parse(listShow.get(position).getUri()), null, null));
                    }

                    @Override
                    public void accept(Integer rows) {
                        // The success toast is shown only when the resolver deleted the item.
                        getData();
                        dismissDialog();
                        if (rows > 0) {
                            ToastUtils.showShort(getString(R.string.delete_suc));
                        }
                    }
                });
            }
        }, 1000);
    }

}
