/*
 * Robolectric tests of writing a post: the editor's photo grid and its nine-photo cap, choosing
 * photos through the album and its folder list, the camera tile, the tag picker and its three-tag
 * cap, the title editor and its 30-character cap, and the photo viewer. Picked photos sit in the
 * static Bimp.tempSelectBitmap list, which tests fill either directly with pick() or through the
 * album screens, and which clearPicks empties after each test. Every photo is a small PNG written
 * to a temp file with ImageIO, so a real image file lies at each path. Album contents come from
 * rows put into MediaProvider before its content provider is built.
 */
package com.velvora.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.velvora.MediaProvider;
import com.velvora.community.model.HashTagBean;
import com.velvora.community.widget.FlowLayout;
import com.velvora.community.widget.photoviews.activity.AlbumActivity;
import com.velvora.community.widget.photoviews.activity.GalleryActivity;
import com.velvora.community.widget.photoviews.activity.ImageFile;
import com.velvora.community.widget.photoviews.utils.Bimp;
import com.velvora.community.widget.photoviews.utils.ImageItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.awt.image.BufferedImage;
import java.util.ArrayList;

import javax.imageio.ImageIO;
import java.util.List;

import server.Accounts;

@RunWith(RobolectricTestRunner.class)
public class PostWritingTest extends CommunityTestBase {

    /**
     * Runs after every test because tempSelectBitmap is static; without it picks would carry into
     * the next test and break the grid counts.
     */
    @After
    public void clearPicks() {
        Bimp.tempSelectBitmap.clear();
    }

    /**
     * Adds n photos to the shared selection without the album; each is a real 4x4 RGB PNG in a new
     * temp file, so code reading the path finds an image.
     */
    private static void pick(int n) throws Exception {
        for (int i = 0; i < n; i++) {
            File f = File.createTempFile("photo", ".png");
            ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", f);
            ImageItem item = new ImageItem();
            item.imagePath = f.getPath();
            Bimp.tempSelectBitmap.add(item);
        }
    }

    /** From a tag page: the post goes up with its text, the tag and the photos picked from an album folder. */
    @Test
    public void postWithTagAndPhotos() throws Exception {
        String tag = community.addTag("雅思写作", true);
        Accounts.Account me = logIn("我");
        // The provider's rows are static, so they are cleared before three image rows are added:
        // one in the Camera folder and two in 作文.
        MediaProvider.rows.clear();
        for (String folder : new String[] { "Camera", "作文", "作文" }) {
            File f = File.createTempFile("photo", ".png");
            ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", f);
            // A row is id, file path and folder name; size() is read before each add, so ids run
            // 1, 2, 3.
            MediaProvider.rows.add(new Object[] { MediaProvider.rows.size() + 1, f.getPath(), folder });
        }
        // The provider is built only after its rows are set, under the media authority.
        Robolectric.buildContentProvider(MediaProvider.class).create("media");
        Activity a = open(R.layout.fragment_postmessage, "tag_title", "雅思写作", "tag_id", tag);
        click(a, R.id.iv_gallery_add);
        // A click only records the activity it starts, so the test builds each next screen itself
        // from the recorded intent.
        Activity album = Robolectric.buildActivity(AlbumActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        click(album, R.id.tv_album);
        Activity folders = Robolectric.buildActivity(ImageFile.class, shadowOf(album).getNextStartedActivity()).setup().get();
        ListView list = (ListView) folders.findViewById(R.id.lv_filelist);
        // The folder list shows three entries for these rows; entry 2 is the one the next assert
        // expects to be 作文.
        assertEquals(3, list.getAdapter().getCount());
        list.getAdapter().getView(2, null, list).performClick();
        Activity folder = Robolectric.buildActivity(AlbumActivity.class, shadowOf(folders).getNextStartedActivity()).setup().get();
        assertEquals("作文", ((TextView) folder.findViewById(R.id.navi_title_text)).getText().toString());
        GridView photos = (GridView) folder.findViewById(R.id.myGrid);
        // The 作文 folder shows only its two photos, and the loop ticks both through image_choose.
        assertEquals(2, photos.getAdapter().getCount());
        for (int i = 0; i < 2; i++) {
            photos.getAdapter().getView(i, null, photos).findViewById(R.id.image_choose).performClick();
        }
        click(folder, R.id.tv_ok);
        // tv_ok confirms the two photos and closes the album, returning to the editor.
        assertTrue(folder.isFinishing());
        ((EditText) a.findViewById(R.id.et_post_title)).setText("大作文");
        ((EditText) a.findViewById(R.id.et_post_content)).setText("第一段\n第二段");
        click(a, R.id.btn_postmessage);
        // Opened with a tag, the editor sends the post to /community/tagposts; the until then
        // waits for the server to store it.
        call("/community/tagposts", 1);
        until(() -> community.posts(me.uid).size() == 1);
        JSONObject post = community.posts(me.uid).get(0);
        assertEquals("大作文", post.getString("title"));
        // The newline typed in the content is sent as <br>.
        assertEquals("第一段<br>第二段", post.getString("content"));
        // The tag_id the editor was opened with becomes the first hashtag of the stored post.
        assertEquals(tag, post.getJSONArray("hashtag").getJSONObject(0).getString("tag_id"));
        // Both photos ticked in the folder go up with the post.
        assertEquals(2, post.getJSONArray("images").size());
        // The success toast is awaited on its own, as it can show after the server has stored the
        // post.
        until(() -> a.getString(R.string.post_successed).equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The album's camera tile: the picture the camera writes goes up with the post. */
    @Test
    public void cameraPictureFromTheAlbumIsPosted() throws Exception {
        Accounts.Account me = logIn("我");
        Robolectric.buildContentProvider(MediaProvider.class).create("media");
        Activity a = open(R.layout.fragment_postmessage);
        click(a, R.id.iv_gallery_add);
        Activity album = Robolectric.buildActivity(AlbumActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        GridView grid = (GridView) album.findViewById(R.id.myGrid);
        // Grid position 0 is the camera tile; tapping its image starts an image-capture activity
        // for a result.
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.image_view).performClick();
        Intent camera = shadowOf(album).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        MediaProvider.takePicture(camera);
        // MediaProvider.takePicture plays the camera's part with the capture intent, and then the
        // OK result is delivered to the album.
        shadowOf(album).receiveResult(camera, Activity.RESULT_OK, null);
        // After a camera result the album closes at once, without an OK tap.
        assertTrue(album.isFinishing());
        ((EditText) a.findViewById(R.id.et_post_content)).setText("拍的");
        click(a, R.id.btn_postmessage);
        until(() -> community.posts(me.uid).size() == 1);
        assertEquals(1, community.posts(me.uid).get(0).getJSONArray("images").size());
        until(() -> a.getString(R.string.post_successed).equals(ShadowToast.getTextOfLatestToast()));
    }

    /** At most nine photos: with nine picked the gallery offers no add tile. */
    @Test
    public void atMostNinePhotos() throws Exception {
        logIn("我");
        // Eight picks plus the add tile make nine grid entries.
        pick(8);
        Activity a = open(R.layout.fragment_postmessage);
        GridView grid = (GridView) a.findViewById(R.id.gv_post);
        assertEquals(9, grid.getAdapter().getCount());
        // A ninth pick makes nine photos, and the grid must still have nine entries, so at the cap
        // the add tile is left out; the editor is opened again so its grid reads the new count.
        pick(1);
        a = open(R.layout.fragment_postmessage);
        grid = (GridView) a.findViewById(R.id.gv_post);
        assertEquals(9, grid.getAdapter().getCount());
    }

    /** At most three tags: a fourth is refused with a hint; the three come back to the editor. */
    @Test
    public void atMostThreeTags() throws Exception {
        for (String name : new String[] { "听力", "阅读", "写作", "口语" }) {
            // All four tags are added with true, and the picker's hot label layout is then
            // expected to show all four.
            community.addTag(name, true);
        }
        logIn("我");
        Intent intent = BaseFragmentActivity.createIntent(context(), R.layout.fragment_add_label);
        // An empty tag_list means no tags are chosen when the picker opens; it is a Serializable
        // list, so the intent is built by hand rather than through open().
        intent.putExtra("tag_list", new ArrayList<HashTagBean>());
        Activity a = Robolectric.buildActivity(BaseFragmentActivity.class, intent).setup().get();
        FlowLayout hot = (FlowLayout) a.findViewById(R.id.flow_layout_hot_label);
        until(() -> hot.getChildCount() == 4);
        // The boxes are checked in order: the first three are kept, the fourth is unchecked again
        // and the label_limit_hint toast is shown.
        for (int i = 0; i < 4; i++) {
            ((CheckBox) hot.getChildAt(i)).setChecked(true);
        }
        assertTrue(!((CheckBox) hot.getChildAt(3)).isChecked());
        assertEquals(a.getString(R.string.label_limit_hint), ShadowToast.getTextOfLatestToast());
        // The top-right button returns the chosen tags in the tag_list result extra; index 2 is
        // 写作, the third tag added and checked.
        click(a, R.id.tv_label_top_right);
        @SuppressWarnings("unchecked")
        List<HashTagBean> tags = (List<HashTagBean>) shadowOf(a).getResultIntent().getSerializableExtra("tag_list");
        assertEquals(3, tags.size());
        assertEquals("写作", tags.get(2).getTag_name());
    }

    /** The title editor keeps at most 30 characters and hands title and text back. */
    @Test
    public void titleEditorCapsAndReturns() throws Exception {
        Activity a = open(R.layout.fragment_postcontent, "title", "旧标题", "content", "旧内容");
        EditText title = (EditText) a.findViewById(R.id.et_post_title);
        // The text set is 33 characters, three times ten plus three; the field keeps the first 30.
        title.setText("一二三四五六七八九十一二三四五六七八九十一二三四五六七八九十多出来");
        assertEquals(30, title.getText().length());
        click(a, R.id.tv_complete_btn);
        Intent result = shadowOf(a).getResultIntent();
        // The result carries the capped title and the content extra unchanged from how it came in.
        assertEquals(title.getText().toString(), result.getStringExtra("title"));
        assertEquals("旧内容", result.getStringExtra("content"));
    }

    /** A picked photo opens in the viewer, one page and dot per picked photo; the add tile opens the album. */
    @Test
    public void pickedPhotosPreview() throws Exception {
        logIn("我");
        // Two picks give the grid the photos at positions 0 and 1 and the add tile at 2.
        pick(2);
        Activity a = open(R.layout.fragment_postmessage);
        GridView grid = (GridView) a.findViewById(R.id.gv_post);
        grid.getAdapter().getView(1, null, grid).findViewById(R.id.iv_gallery_item_img).performClick();
        Intent viewer = shadowOf(a).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), viewer.getComponent().getClassName());
        Activity g = Robolectric.buildActivity(GalleryActivity.class, viewer).setup().get();
        // The viewer has one dot in ll_gallery_point per picked photo.
        assertEquals(2, ((LinearLayout) g.findViewById(R.id.ll_gallery_point)).getChildCount());

        // Position 2, after both photos, is the add tile, which opens the album instead of the
        // viewer.
        grid.getAdapter().getView(2, null, grid).findViewById(R.id.iv_gallery_item_img).performClick();
        assertEquals(AlbumActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
