/*
 * Exercises the video screens on the local file system. They cover albums under AppStorage's
 * myVideo root, device videos registered through AppRun.mediaStore, and the myPrivacy folder with
 * its passcode lock. Before each test, two zero-filled videos go into a fresh temp directory.
 * Every video made by the helper gets a duration, width and height in
 * ShadowMediaMetadataRetriever, so metadata reads succeed on empty content. Dialogs are reached as
 * the latest one shown, so each step opens a dialog before acting on it. settle runs delayed and
 * background work after deletes and copies.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

import flc.ast.activity.LocalVideoActivity;
import flc.ast.activity.PlayActivity;
import flc.ast.activity.PrivacyFileActivity;
import flc.ast.activity.VideoActivity;
import hfbs.wodju.jsfvk.R;
import stark.common.basic.utils.SPUtil;
import util.AppStorage;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {
    private File device;

    private File video(File dir, String name, int size) throws IOException {
        dir.mkdirs();
        File file = new File(dir, name);
        // The content is all zero bytes and only the size matters; for example, 1024 bytes show as
        // 1.0KB and 1536 bytes as 1.5KB.
        Files.write(file.toPath(), new byte[size]);
        // A duration of 65000 ms is 65 seconds, which the screens show as 00:01:05 or 01:05.
        ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "65000");
        ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "1280");
        ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "720");
        return file;
    }

    @Before
    public void deviceVideos() throws IOException {
        device = Files.createTempDirectory("device").toFile();
        video(device, "a.mp4", 2048);
        video(device, "b.mp4", 4096);
        AppRun.mediaStore(device.getPath());
    }

    private static Dialog dialog() {
        // Returns the most recently shown dialog, so callers act on it before anything opens
        // another.
        return ShadowDialog.getLatestDialog();
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
    }

    /**
     * Lets the delayed deletes and the background work run.
     */
    private static void settle() {
        // Advances the main looper clock by 1.1 s so that posted delayed tasks fire. It then
        // waits, sleeps 200 ms for work on other threads, and waits again so that what that work
        // posted is delivered.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        AppRun.waitFor(() -> true);
        try {
            Thread.sleep(200);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        AppRun.waitFor(() -> true);
    }

    private static String[] names(File dir) {
        String[] names = dir.list();
        // The order from list() is unspecified, so names are sorted before they are compared with
        // fixed strings.
        Arrays.sort(names);
        return names;
    }

    /**
     * Ticks the picker's first count videos and confirms; the copies are done off the main thread,
     * so the confirm itself reports nothing.
     */
    private static void pick(int count) {
        AlertDialog picker = (AlertDialog) dialog();
        // The picker's check boxes sit two levels down inside the dialog's custom view, so this
        // path depends on that layout.
        ViewGroup list = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.custom)).getChildAt(0);
        list = (ViewGroup) list.getChildAt(0);
        for (int i = 0; i < count; i++) {
            ((CheckBox) list.getChildAt(i)).setChecked(true);
        }
        // Runs the tasks posted by the check changes before the confirm button is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        int toasts = ShadowToast.shownToastCount();
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Exactly one task is run, so a toast that the copy work posts later is not yet counted;
        // the wait below then blocks until it appears.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals(toasts, ShadowToast.shownToastCount());
        AppRun.waitFor(() -> ShadowToast.shownToastCount() > toasts);
        settle();
    }

    private static void rename(String name) {
        Dialog rename = dialog();
        ((EditText) rename.findViewById(R.id.etName)).setText(name);
        click(rename, R.id.tvConfirm);
    }

    @Test
    public void albumAddsAndPlaysVideos() throws IOException {
        // The album is a folder under myVideo. Creating it with one 1 KB video before HomeActivity
        // starts makes it show as one video of 1.0KB.
        File album = new File(AppStorage.getRootPath() + "/myVideo/旅行");
        video(album, "x.mp4", 1024);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvTabVideo).performClick();
        String shown = AppRun.texts(home.findViewById(R.id.rvAlbumList));
        assertTrue(shown, shown.contains("旅行\n1个视频 1.0KB"));
        AppRun.item(home, R.id.rvAlbumList, 0).performClick();
        assertEquals(VideoActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // The screen is built directly and still shows the album just clicked, so the click left
        // that choice in static state.
        VideoActivity screen = Robolectric.buildActivity(VideoActivity.class).setup().get();
        String words = AppRun.texts(screen.getWindow().getDecorView());
        assertTrue(words, words.startsWith("返回\n旅行\n编辑\n") && words.endsWith("添加\n"));
        screen.findViewById(R.id.ivAddVideo).performClick();
        // Adding the two device videos gives three items, and every copy keeps its .mp4 suffix.
        pick(2);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals(3, AppRun.count(screen, R.id.rvVideoList));
        assertTrue(Arrays.stream(names(album)).allMatch(n -> n.endsWith(".mp4")));
        String item = AppRun.texts(AppRun.item(screen, R.id.rvVideoList, 2));
        // The third item is the original x.mp4: 65000 ms shows as 00:01:05, and 1024 bytes show as
        // 1.0KB.
        assertTrue(item, item.contains("00:01:05") && item.contains("x.mp4") && item.contains("1.0KB"));

        AppRun.item(screen, R.id.rvVideoList, 2).performClick();
        Intent play = shadowOf(screen).getNextStartedActivity();
        assertEquals(PlayActivity.class.getName(), play.getComponent().getClassName());
        // PlayActivity.videoPath is static and set by the click; the player built next must pass
        // that path to its VideoView.
        assertEquals(new File(album, "x.mp4").getPath(), PlayActivity.videoPath);
        PlayActivity player = Robolectric.buildActivity(PlayActivity.class).setup().get();
        assertEquals(PlayActivity.videoPath, shadowOf((android.widget.VideoView) player.findViewById(R.id.videoView)).getVideoPath());
    }

    @Test
    public void albumFileAndFolderActions() throws IOException {
        File album = new File(AppStorage.getRootPath() + "/myVideo/旅行");
        video(album, "x.mp4", 1536);
        video(album, "y.mp4", 10);
        video(album, "z.mp4", 10);
        // Set before the screen is built, because it picks which album folder the screen lists.
        VideoActivity.categoryName = "旅行";
        VideoActivity screen = Robolectric.buildActivity(VideoActivity.class).setup().get();

        // Item 0 is the 1536-byte x.mp4. Its info shows 1.5KB, 1280 x 720 from the registered
        // metadata, and the bare extension.
        AppRun.item(screen, R.id.rvVideoList, 0).findViewById(R.id.ivVideoItemEdit).performClick();
        click(dialog(), R.id.tvInfo);
        String info = AppRun.texts(dialog().getWindow().getDecorView());
        assertTrue(info, info.contains("x.mp4") && info.contains("1.5KB") && info.contains("1280 x 720")
                && info.contains("01:05") && info.contains("\nmp4\n"));

        AppRun.item(screen, R.id.rvVideoList, 0).findViewById(R.id.ivVideoItemEdit).performClick();
        click(dialog(), R.id.tvRename);
        rename("海边");
        // Renaming keeps the .mp4 extension. Sorted, the new name comes after y and z, and item 0
        // becomes y.mp4.
        assertEquals("[y.mp4, z.mp4, 海边.mp4]", Arrays.toString(names(album)));

        AppRun.item(screen, R.id.rvVideoList, 0).findViewById(R.id.ivVideoItemEdit).performClick();
        click(dialog(), R.id.tvShare);
        Intent share = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("y.mp4"));

        AppRun.item(screen, R.id.rvVideoList, 0).findViewById(R.id.ivVideoItemEdit).performClick();
        // Delete asks for confirmation in a second dialog, and the file is removed only once
        // settle runs the delayed work.
        click(dialog(), R.id.tvDelete);
        click(dialog(), R.id.tvConfirm);
        settle();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        AppRun.item(screen, R.id.rvVideoList, 0).findViewById(R.id.ivVideoItemEdit).performClick();
        click(dialog(), R.id.tvFolder);
        settle();
        // After the delete and the folder action, y.mp4 and z.mp4 are both gone and only the
        // renamed file remains.
        assertEquals("[海边.mp4]", Arrays.toString(names(album)));
        assertEquals(1, AppRun.count(screen, R.id.rvVideoList));

        screen.findViewById(R.id.ivVideoEdit).performClick();
        click(dialog(), R.id.tvRename);
        // Renaming the album moves the whole folder and updates the title; later plays and adds
        // use the new path.
        rename("假期");
        File renamed = new File(AppStorage.getRootPath() + "/myVideo/假期");
        assertTrue(renamed.isDirectory() && !album.exists());
        assertEquals("假期", ((TextView) screen.findViewById(R.id.tvVideoTitle)).getText().toString());
        AppRun.item(screen, R.id.rvVideoList, 0).performClick();
        assertEquals(new File(renamed, "海边.mp4").getPath(), PlayActivity.videoPath);
        screen.findViewById(R.id.ivAddVideo).performClick();
        // One picked device video joins the renamed album, which gives two files.
        pick(1);
        assertEquals(2, names(renamed).length);
        assertEquals(2, AppRun.count(screen, R.id.rvVideoList));

        File other = new File(AppStorage.getRootPath() + "/myVideo/其他");
        video(other, "o.mp4", 10);
        screen.findViewById(R.id.ivVideoEdit).performClick();
        click(dialog(), R.id.tvRename);
        rename("其他");
        // Renaming onto an existing album's name is refused, so the title keeps its previous
        // value.
        assertEquals("假期", ((TextView) screen.findViewById(R.id.tvVideoTitle)).getText().toString());
        screen.findViewById(R.id.ivVideoEdit).performClick();
        click(dialog(), R.id.tvDelete);
        click(dialog(), R.id.tvConfirm);
        settle();
        // Deleting the album removes its folder, leaves the other album untouched, and starts
        // HomeActivity.
        assertFalse(renamed.exists());
        assertTrue(new File(other, "o.mp4").exists());
        assertEquals(HomeActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void localVideosSaveRenameAndDelete() throws IOException {
        LocalVideoActivity screen = Robolectric.buildActivity(LocalVideoActivity.class).setup().get();
        // The device list fills asynchronously from the media store set up before the test,
        // holding a.mp4 and b.mp4.
        AppRun.waitFor(() -> AppRun.count(screen, R.id.rvVideoList) == 2);
        AppRun.item(screen, R.id.rvVideoList, 1).performClick();
        assertEquals(new File(device, "b.mp4").getPath(), PlayActivity.videoPath);

        AppRun.item(screen, R.id.rvVideoList, 0).findViewById(R.id.ivVideoItemEdit).performClick();
        click(dialog(), R.id.tvFolder);
        Dialog save = dialog();
        androidx.recyclerview.widget.RecyclerView albums = save.findViewById(R.id.rvCategoryList);
        // The save dialog starts with one entry, which opens the add-album dialog. Once one album
        // exists there are two entries, and the add entry comes last.
        assertEquals(1, albums.getAdapter().getItemCount());
        albums.findViewHolderForAdapterPosition(0).itemView.performClick();
        Dialog add = dialog();
        click(add, R.id.tvDialogAddCategoryConfirm);
        // An empty name is rejected with a toast, and the dialog stays open.
        assertEquals("请输入分类名称", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isShowing());
        ((EditText) add.findViewById(R.id.etDialogAddCategoryText)).setText("旅行");
        click(add, R.id.tvDialogAddCategoryConfirm);
        assertEquals("添加分类成功", ShadowToast.getTextOfLatestToast());
        File album = new File(AppStorage.getRootPath() + "/myVideo/旅行");
        assertTrue(album.isDirectory());

        AppRun.item(screen, R.id.rvVideoList, 0).findViewById(R.id.ivVideoItemEdit).performClick();
        click(dialog(), R.id.tvFolder);
        assertEquals(2, albums.getAdapter().getItemCount());
        albums.findViewHolderForAdapterPosition(1).itemView.performClick();
        ((EditText) dialog().findViewById(R.id.etDialogAddCategoryText)).setText("旅行");
        click(dialog(), R.id.tvDialogAddCategoryConfirm);
        // A name that already exists is rejected with its own toast.
        assertEquals("分类已存在", ShadowToast.getTextOfLatestToast());

        AppRun.item(screen, R.id.rvVideoList, 0).findViewById(R.id.ivVideoItemEdit).performClick();
        click(dialog(), R.id.tvFolder);
        int toasts = ShadowToast.shownToastCount();
        // Picking the album and then the private folder each copies the video off the main thread.
        // No toast appears until that work reports, and then two do.
        albums.findViewHolderForAdapterPosition(0).itemView.performClick();
        save.findViewById(R.id.flPrivacyFile).performClick();
        assertEquals(toasts, ShadowToast.shownToastCount());
        AppRun.waitFor(() -> ShadowToast.shownToastCount() == toasts + 2);
        assertEquals(1, names(album).length);
        assertEquals(1, names(new File(AppStorage.getRootPath() + "/myPrivacy")).length);

        AppRun.item(screen, R.id.rvVideoList, 0).findViewById(R.id.ivVideoItemEdit).performClick();
        click(dialog(), R.id.tvRename);
        rename("开场");
        // The renamed video appears in the list asynchronously, so the test waits for the new
        // name.
        AppRun.waitFor(() -> AppRun.texts(screen.findViewById(R.id.rvVideoList)).contains("开场.mp4"));

        AppRun.item(screen, R.id.rvVideoList, 0).findViewById(R.id.ivVideoItemEdit).performClick();
        click(dialog(), R.id.tvDelete);
        click(dialog(), R.id.tvConfirm);
        settle();
        AppRun.waitFor(() -> AppRun.count(screen, R.id.rvVideoList) == 1);
        // The delete removes the file itself from the device directory, leaving only the renamed
        // video.
        assertEquals("[开场.mp4]", Arrays.toString(names(device)));
    }

    /**
     * Depth-first search for the first TextView whose text equals the given text exactly. It
     * returns null when nothing matches, so a missing key makes type throw.
     */
    private static View key(View passcode, String text) {
        if (passcode instanceof TextView && ((TextView) passcode).getText().toString().equals(text)) {
            return passcode;
        }
        if (passcode instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) passcode).getChildCount(); i++) {
                View found = key(((ViewGroup) passcode).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void type(Dialog dialog, String code) {
        View passcode = dialog.findViewById(R.id.passcodeView);
        for (char c : code.toCharArray()) {
            key(passcode, String.valueOf(c)).performClick();
        }
        // 1.5 s of looper time lets the passcode view act on the last digit, either opening the
        // folder or clearing the marks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
    }

    private static void setPassword(String pwd, String again) {
        Dialog set = dialog();
        ((EditText) set.findViewById(R.id.etPwd)).setText(pwd);
        ((EditText) set.findViewById(R.id.etAgainPwd)).setText(again);
        click(set, R.id.tvConfirm);
    }

    @Test
    public void privateFolderLock() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvTabVideo).performClick();
        View entry = home.findViewById(R.id.tvPrivacyFile);
        entry.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Each field and button must be wider than its text, or its hint when empty, plus padding,
        // so that nothing is cut off.
        for (int id : new int[]{R.id.etPwd, R.id.etAgainPwd, R.id.tvCancel, R.id.tvConfirm}) {
            TextView field = dialog().findViewById(id);
            String text = field.getText().length() > 0 ? field.getText().toString() : field.getHint().toString();
            assertTrue(field.getWidth() > field.getPaint().measureText(text) + field.getTotalPaddingLeft() + field.getTotalPaddingRight());
        }
        setPassword("12345", "12345");
        // A five-digit password is rejected with a toast; the entry is clicked again to reopen the
        // dialog for the next attempt.
        assertEquals("请输入六位密码", ShadowToast.getTextOfLatestToast());
        entry.performClick();
        setPassword("123456", "123457");
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
        entry.performClick();
        setPassword("123456", "123456");
        // Matching passwords open the security-question dialog. The change button sets the
        // question asserted next, and confirming an answer opens the private folder and stores the
        // password.
        Dialog answer = dialog();
        click(answer, R.id.ivAnswerChange);
        assertEquals("你的出生地是？", ((TextView) answer.findViewById(R.id.tvProblem)).getText().toString());
        ((EditText) answer.findViewById(R.id.etAnswer)).setText("北京");
        click(answer, R.id.tvConfirm);
        assertEquals(PrivacyFileActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals("123456", SPUtil.getString(home, "myPassword", ""));

        entry.performClick();
        Dialog lock = dialog();
        shadowOf(Looper.getMainLooper()).idle();
        String marks = AppRun.texts(lock.findViewById(R.id.passcodeView));
        // Before any typing, the passcode view shows its prompt and six empty marks.
        assertTrue(marks, marks.contains("请输入六位数字密码\n○\n○\n○\n○\n○\n○"));
        type(lock, "123457");
        // A wrong code keeps the dialog open, starts nothing, and resets the marks to empty.
        assertTrue(lock.isShowing());
        assertEquals(null, shadowOf(home).getNextStartedActivity());
        String dots = AppRun.texts(lock.findViewById(R.id.passcodeView));
        assertTrue(dots, dots.contains("请输入六位数字密码\n○\n○\n○\n○\n○\n○"));
        type(lock, "123456");
        assertFalse(lock.isShowing());
        assertEquals(PrivacyFileActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        entry.performClick();
        // The forgot-password link is a TextView inside the passcode view, found by its text.
        key(dialog().findViewById(R.id.passcodeView), "忘记密码？").performClick();
        Dialog forget = dialog();
        assertEquals("你的出生地是？", ((TextView) forget.findViewById(R.id.tvProblem)).getText().toString());
        ((EditText) forget.findViewById(R.id.etAnswer)).setText("上海");
        click(forget, R.id.tvConfirm);
        // A wrong answer clears the field and keeps the dialog open. The correct answer leads to a
        // new password dialog, and saving it keeps the question and opens the folder.
        assertEquals("答案错误，请重新输入", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((EditText) forget.findViewById(R.id.etAnswer)).getText().toString());
        ((EditText) forget.findViewById(R.id.etAnswer)).setText("北京");
        click(forget, R.id.tvConfirm);
        setPassword("654321", "654321");
        assertEquals("654321", SPUtil.getString(home, "myPassword", ""));
        assertEquals("你的出生地是？", SPUtil.getString(home, "myProblem", ""));
        assertEquals(PrivacyFileActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void privateFolderListsAndActs() throws IOException {
        File folder = new File(AppStorage.getRootPath() + "/myPrivacy");
        PrivacyFileActivity empty = Robolectric.buildActivity(PrivacyFileActivity.class).setup().get();
        // With nothing in the private folder, the empty message is visible.
        assertEquals(View.VISIBLE, empty.findViewById(R.id.tvVideoNoData).getVisibility());

        video(folder, "s.mp4", 10);
        // A new screen is built so that the video just written is listed.
        PrivacyFileActivity screen = Robolectric.buildActivity(PrivacyFileActivity.class).setup().get();
        assertEquals(1, AppRun.count(screen, R.id.rvVideoList));
        screen.findViewById(R.id.ivAddVideo).performClick();
        pick(2);
        assertEquals(3, names(folder).length);
        assertEquals(3, AppRun.count(screen, R.id.rvVideoList));
        AppRun.item(screen, R.id.rvVideoList, 2).performClick();
        // After the two added videos, position 2 holds s.mp4.
        assertEquals(new File(folder, "s.mp4").getPath(), PlayActivity.videoPath);

        AppRun.item(screen, R.id.rvVideoList, 2).findViewById(R.id.ivVideoItemEdit).performClick();
        click(dialog(), R.id.tvRename);
        rename("秘密");
        assertTrue(new File(folder, "秘密.mp4").exists());

        AppRun.item(screen, R.id.rvVideoList, 0).findViewById(R.id.ivVideoItemEdit).performClick();
        // In the private folder, the folder action offers removal from the library, and taking it
        // moves the file out, leaving two.
        assertEquals("移出影视库", ((TextView) dialog().findViewById(R.id.tvFolder)).getText().toString());
        click(dialog(), R.id.tvFolder);
        assertEquals(2, names(folder).length);

        AppRun.item(screen, R.id.rvVideoList, 0).findViewById(R.id.ivVideoItemEdit).performClick();
        click(dialog(), R.id.tvDelete);
        click(dialog(), R.id.tvConfirm);
        settle();
        // The delete leaves only the renamed file, and the list still has an item at position 0.
        assertEquals("[秘密.mp4]", Arrays.toString(names(folder)));
        assertNotNull(AppRun.item(screen, R.id.rvVideoList, 0));
    }
}
