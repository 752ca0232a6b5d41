/*
 * Caches the avatar, nickname, praise, voice-bar and badge views of one oral answer row for
 * OralContentAdapter's view recycling.
 */
package com.velvora.ielts.module_speak.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

final class OralContentViewHolder {
    ImageView avatarView;
    TextView nicknameView;
    TextView praiseCountView;
    ImageView praiseButton;
    ImageView playIcon;
    TextView lengthView;
    RelativeLayout container;
    TextView bestLabel;
    ImageView certifiedView;
}
