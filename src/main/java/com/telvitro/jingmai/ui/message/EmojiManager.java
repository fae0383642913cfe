/*
 * The chat emoji set: unicode emoji, each with the name a message carries as face[name], drawn once into
 * bitmaps for the panel and for the images that replace face[name] tokens in texts.
 */
package com.telvitro.jingmai.ui.message;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvitro.jingmai.R;
import com.telvitro.jingmai.ui.message.recyclerPager.HorizontalPageLayoutManager;
import com.telvitro.jingmai.ui.message.recyclerPager.PagingScrollHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EmojiManager {

    /**
     * Side in pixels of each square emoji bitmap.
     */
    private static final int SIZE = 64;

    /**
     * Pairs of name then code point, which loadFaceFiles reads two at a time, so the array must
     * keep an even length. The 45 pairs give 45 faces.
     */
    private static final Object[] FACES = {
            "smile", 0x1F604, "grin", 0x1F601, "joy", 0x1F602, "rofl", 0x1F923, "wink", 0x1F609,
            "blush", 0x1F60A, "heart_eyes", 0x1F60D, "kiss", 0x1F618, "yum", 0x1F60B, "tongue", 0x1F61C,
            "cool", 0x1F60E, "smirk", 0x1F60F, "think", 0x1F914, "neutral", 0x1F610, "expressionless", 0x1F611,
            "roll_eyes", 0x1F644, "sleepy", 0x1F62A, "sleeping", 0x1F634, "relieved", 0x1F60C, "worried", 0x1F61F,
            "sad", 0x1F641, "cry", 0x1F622, "sob", 0x1F62D, "angry", 0x1F620, "rage", 0x1F621,
            "scream", 0x1F631, "flushed", 0x1F633, "dizzy", 0x1F635, "mask", 0x1F637, "hug", 0x1F917,
            "shush", 0x1F92B, "party", 0x1F973, "thumbs_up", 0x1F44D, "thumbs_down", 0x1F44E, "ok", 0x1F44C,
            "clap", 0x1F44F, "pray", 0x1F64F, "muscle", 0x1F4AA, "wave", 0x1F44B, "heart", 0x2764,
            "broken_heart", 0x1F494, "rose", 0x1F339, "fire", 0x1F525, "gift", 0x1F381, "tada", 0x1F389};

    /**
     * Maps a name to its emoji, filled once. LinkedHashMap keeps the FACES order, so the panel
     * shows faces in table order.
     */
    private static final Map<String, Emoji> EMOJIS = new LinkedHashMap<>();

    /**
     * Draws the set; later calls do nothing.
     */
    public static synchronized void loadFaceFiles() {
        // The check and the fill both run under the class lock, so concurrent first calls draw the
        // set only once.
        if (!EMOJIS.isEmpty()) {
            return;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Glyphs are drawn at 80% of the side, which is 51.2px on a 64px bitmap, leaving a margin.
        paint.setTextSize(SIZE * 0.8f);
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = 0; i < FACES.length; i += 2) {
            Bitmap bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
            // Character.toChars turns code points above 0xFFFF into surrogate pairs. The y value
            // centres the glyph box vertically: ascent is negative, so subtracting half of ascent
            // + descent puts the baseline below the middle.
            new Canvas(bitmap).drawText(new String(Character.toChars((Integer) FACES[i + 1])), SIZE / 2f,
                    SIZE / 2f - (fm.ascent + fm.descent) / 2, paint);
            // A repeated name in FACES would replace the earlier bitmap but keep the earlier
            // position.
            EMOJIS.put((String) FACES[i], new Emoji((String) FACES[i], bitmap));
        }
    }

    public static synchronized List<Emoji> getEmojiList() {
        loadFaceFiles();
        // Returns a copy, so callers can change the list without changing the set.
        return new ArrayList<>(EMOJIS.values());
    }

    /**
     * The picture of face[name], or null for a name not in the set.
     */
    public static synchronized Bitmap getEmoji(String name) {
        loadFaceFiles();
        Emoji emoji = EMOJIS.get(name);
        return emoji == null ? null : emoji.icon;
    }

    /**
     * The shop and system chats' emoji panel: the faces paged as the private chat pages them; a tap
     * appends face[name] to the input.
     */
    public static BaseQuickAdapter<Emoji, BaseViewHolder> setUpPanel(RecyclerView faceRv, EditText input) {
        BaseQuickAdapter<Emoji, BaseViewHolder> faceAdapter = new BaseQuickAdapter<Emoji, BaseViewHolder>(R.layout.item_face) {
            @Override
            protected void convert(BaseViewHolder helper, Emoji item) {
                helper.setImageBitmap(R.id.imageFace, item.icon);
            }
        };
        // Four rows of nine give 36 faces a page, so the 45 faces take two pages.
        faceRv.setLayoutManager(new HorizontalPageLayoutManager(4, 9));
        faceRv.setAdapter(faceAdapter);
        new PagingScrollHelper().setUpRecycleView(faceRv);
        faceAdapter.setNewData(getEmojiList());
        faceAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The token is added at the end of the text, not at the cursor, and the cursor is then
            // moved to the end.
            String text = input.getText().toString() + "face[" + faceAdapter.getItem(position).filter + "]";
            input.setText(text);
            input.setSelection(text.length());
        });
        return faceAdapter;
    }
}
