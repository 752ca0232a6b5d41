/*
 * Flattens a letter-keyed map of new-word details into one list for a ListView. An empty header
 * entry goes before each letter's words, and each header's index is recorded, so one list serves
 * word rows, letter headers and side-bar jumps. A row renders as a header, a one-line summary, or
 * the single expanded word with its meanings, phonetic and at most one example. The sound click
 * listeners write playingPosition, playingMode and playingDrawable, and getView reads them to
 * restore the speaker animation on rebound rows. removeItem keeps the entries, letters and header
 * indexes in step and sets the changed flag.
 */
package com.velvora.easywordlib;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvora.easyofflinelib.model.NewWord;
import com.velvora.easyofflinelib.model.NewWordDetail;
import com.velvora.easyofflinelib.model.NewWordInstance;
import com.velvora.easyofflinelib.model.NewWordMeaning;
import com.velvora.easywordlib.utils.SentenceHighlighter;
import com.velvora.easywordlib.utils.SpeakAnimationUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

public final class NewWordListAdapter extends BaseAdapter {
    Context context;
    private List<NewWordDetail> details;
    /**
     * Row whose sound is playing, or -1; read together with playingMode so that a rebound row can
     * resume its animation.
     */
    int playingPosition = -1;
    /**
     * 0 while a word is playing, 1 while an example sentence is playing, -1 when nothing is
     * playing.
     */
    int playingMode = -1;
    AnimationDrawable playingDrawable;
    /**
     * Index of the single expanded row, or -1 when every word row shows its summary.
     */
    private int expandedPosition = -1;
    /**
     * Letters in the map's key order; letters[i] heads the group whose header sits at
     * letterPositions.get(i).
     */
    private Character[] letters;
    private List<Integer> letterPositions;
    /**
     * Set by removeItem so the owner can detect removals through isChanged and reset the flag with
     * clearChanged.
     */
    private boolean changed;

    public final boolean isChanged() {
        return this.changed;
    }

    public final void clearChanged() {
        this.changed = false;
    }

    public final List<Integer> getLetterPositions() {
        return this.letterPositions;
    }

    public final Character[] getLetters() {
        return this.letters;
    }

    /**
     * Finds the letter's slot in letters and returns the header index in the same slot, or -1 when
     * the letter has no group; e.g. letters [A, C] with positions [0, 3] give 3 for C and -1 for
     * B.
     */
    public final int getPositionForLetter(Character letter) {
        List asList = Arrays.asList(this.letters);
        return asList.indexOf(letter) != -1 ? this.letterPositions.get(asList.indexOf(letter)).intValue() : -1;
    }

    public final void setExpandedPosition(int position) {
        this.expandedPosition = position;
    }

    /**
     * For each key in iteration order, records the current list size as the header index, inserts
     * an empty detail as the header, then appends the group's words; map {A:[a1,a2], C:[c1]} gives
     * [hdr, a1, a2, hdr, c1] with positions [0, 3].
     */
    public NewWordListAdapter(Context context, LinkedHashMap<Character, List<NewWordDetail>> map) {
        this.context = context;
        this.playingDrawable = SpeakAnimationUtils.createSpeakAnimation(context);
        this.details = new ArrayList();
        this.letters = map.keySet().toArray(new Character[0]);
        this.letterPositions = new ArrayList();
        for (int i = 0; i < this.letters.length; i++) {
            Character ch = this.letters[i];
            this.letterPositions.add(Integer.valueOf(this.details.size()));
            this.details.add(this.details.size(), new NewWordDetail());
            this.details.addAll(map.get(ch));
        }
    }

    @Override
    public int getCount() {
        return this.details.size();
    }

    public final NewWordDetail getDetail(int position) {
        return this.details.get(position);
    }

    @Override
    public Object getItem(int position) {
        return getDetail(position);
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    /**
     * Removes a word row and, when it was the last word of its letter, that letter's header too,
     * then shifts the header indexes and refreshes the list. location must point at a word, which
     * always has its header before it, so location - 1 stays valid.
     */
    public final void removeItem(int location) {
        int headerRemoved;
        int k = 0;
        this.details.remove(location);
        // Headers are told apart by a null key. The header is kept if a word remains on either
        // side of the gap; e.g. removing c1 at 4 from [hdr, a1, a2, hdr, c1] leaves a header at 3
        // and nothing at 4, so that header is removed as well.
        if (this.details.get(location - 1).key != null || (location != this.details.size() && this.details.get(location).key != null)) {
            headerRemoved = 0;
        } else {
            this.details.remove(location - 1);
            headerRemoved = 1;
        }
        // Shifts every later header down by one. removedGroup becomes the group holding the removed word,
        // one before the first header after it.
        int removedGroup = -1;
        // With positions [0, 3] and a1 removed at location 1, only 3 is larger, so it becomes 2
        // and removedGroup becomes 0.
        for (int j = 0; j < this.letterPositions.size(); j++) {
            if (location < this.letterPositions.get(j).intValue()) {
                this.letterPositions.set(j, this.letterPositions.get(j).intValue() - 1);
                if (removedGroup == -1) {
                    removedGroup = j - 1;
                }
            }
        }
        // Example: [hA, a1, hB, b1, hC, c1] with positions [0, 2, 4], removing b1 at 3, drops hB.
        // The first loop made 4 into 3 and set removedGroup to 1, so B is dropped and the loop
        // below turns [0, 3] into [0, 2].
        if (headerRemoved != 0) {
            ArrayList arrayList = new ArrayList();
            for (int j = 0; j < this.letters.length; j++) {
                arrayList.add(this.letters[j]);
            }
            // No header lay after the removed word, so it belonged to the last group; e.g.
            // removing c1 selects group 1 (C).
            if (removedGroup == -1) {
                removedGroup = arrayList.size() - 1;
            }
            arrayList.remove(removedGroup);
            this.letters = (Character[]) arrayList.toArray(new Character[0]);
            this.letterPositions.remove(removedGroup);
            // Headers after the removed header move down one more place, because the first loop
            // shifted them only for the removed word.
            while (k < this.letterPositions.size()) {
                if (location - 1 < this.letterPositions.get(k).intValue()) {
                    this.letterPositions.set(k, this.letterPositions.get(k).intValue() - 1);
                }
                k++;
            }
        }
        notifyDataSetChanged();
        this.changed = true;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // Playing state is trusted only while its drawable runs; once playback has ended, position
        // and mode are cleared so that no row restarts the animation.
        if (this.playingDrawable == null || !this.playingDrawable.isRunning()) {
            this.playingPosition = -1;
            this.playingMode = -1;
        }
        final ItemViewHolder holder;
        // One layout serves both headers and words, and recycled views reuse its cached holder, so
        // every branch below sets the visibility of each part it relies on.
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.layout_new_word_content_item, parent, false);
            holder = new ItemViewHolder(this);
            holder.wordView = (TextView) convertView.findViewById(R.id.tv_word);
            holder.meaningView = (TextView) convertView.findViewById(R.id.tv_word_meaning);
            holder.letterNaviView = (TextView) convertView.findViewById(R.id.tv_word_letter_navi);
            holder.letterLayout = (LinearLayout) convertView.findViewById(R.id.ll_new_word_letter);
            holder.simpleLayout = (LinearLayout) convertView.findViewById(R.id.ll_new_word_simple);
            holder.detailLayout = (LinearLayout) convertView.findViewById(R.id.ll_new_word_detail);
            holder.exampleLayout = (LinearLayout) convertView.findViewById(R.id.example_sentence);
            holder.wordDetailView = (TextView) convertView.findViewById(R.id.tv_word_detail);
            holder.phoneticView = (TextView) convertView.findViewById(R.id.tv_phonetic);
            holder.speakIcon = (ImageView) convertView.findViewById(R.id.iv_speak);
            holder.meaningDetailView = (TextView) convertView.findViewById(R.id.tv_meaning_detail);
            holder.phoneticLayout = (LinearLayout) convertView.findViewById(R.id.ll_phonetic);
            convertView.setTag(holder);
        } else {
            holder = (ItemViewHolder) convertView.getTag();
        }
        // Header rows show only the letter strip; the letter comes from the slot in letters that
        // matches this header index.
        if (this.letterPositions.contains(Integer.valueOf(position))) {
            holder.letterLayout.setVisibility(View.VISIBLE);
            holder.simpleLayout.setVisibility(View.GONE);
            holder.detailLayout.setVisibility(View.GONE);
            holder.letterNaviView.setText(String.valueOf(this.letters[this.letterPositions.indexOf(Integer.valueOf(position))]));
        } else {
            NewWordDetail detail = getDetail(position);
            NewWord key = detail.key;
            holder.letterLayout.setVisibility(View.GONE);
            // Expanded row: all meanings, the phonetic, and example sentences with their own sound
            // buttons.
            if (this.expandedPosition == position) {
                holder.simpleLayout.setVisibility(View.GONE);
                holder.detailLayout.setVisibility(View.VISIBLE);
                holder.wordDetailView.setText(key.word);
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < detail.meanings.size(); i++) {
                    NewWordMeaning newWordMeaning = detail.meanings.get(i);
                    // Each meaning is its part of speech followed by its text, and meanings are
                    // separated by CRLF with none at the end; e.g. (n., book) and (v., reserve)
                    // give n.book, a line break, then v.reserve.
                    stringBuffer.append(newWordMeaning.pos).append(newWordMeaning.text);
                    if (i < detail.meanings.size() - 1) {
                        stringBuffer.append("\r\n");
                    }
                }
                holder.meaningDetailView.setText(stringBuffer);
                holder.phoneticView.setText(key.getPh_xx());
                // Cleared first because a recycled row may still hold example views from another
                // word.
                holder.exampleLayout.removeAllViews();
                int size;
                // At most one example is shown: size is 1 when there are several, otherwise 0 or
                // 1, and the title is hidden when there are none.
                if (detail.instances.size() > 1) {
                    size = 1;
                } else {
                    size = detail.instances.size();
                }
                if (size == 0) {
                    convertView.findViewById(R.id.tv_instance_title).setVisibility(View.GONE);
                } else {
                    convertView.findViewById(R.id.tv_instance_title).setVisibility(View.VISIBLE);
                }
                for (int i = 0; i < size; i++) {
                    NewWordInstance newWordInstance = detail.instances.get(i);
                    View exampleView = LayoutInflater.from(this.context).inflate(R.layout.example_sentence_item, null);
                    TextView sentenceView = (TextView) exampleView.findViewById(R.id.sentence);
                    TextView translationView = (TextView) exampleView.findViewById(R.id.translate);
                    ImageView playIcon = (ImageView) exampleView.findViewById(R.id.play_img);
                    sentenceView.setTextColor(this.context.getResources().getColor(R.color.color_d5d5d5));
                    sentenceView.setText(SentenceHighlighter.highlight(this.context, key.word, newWordInstance.origin));
                    translationView.setTextColor(this.context.getResources().getColor(R.color.color_d5d5d5));
                    translationView.setText(newWordInstance.translation);
                    holder.exampleLayout.addView(exampleView);
                    exampleView.setOnClickListener(new ExampleSoundClickListener(this, position, newWordInstance));
                    // Resumes the shared animation on this example's icon when this row was
                    // playing a sentence.
                    if (this.playingPosition == position && this.playingMode == 1) {
                        playIcon.setImageDrawable(this.playingDrawable);
                        this.playingDrawable.start();
                    }
                }
                // Resumes it on the word's speaker icon when this row was playing the word itself.
                if (this.playingPosition == position && this.playingMode == 0) {
                    holder.speakIcon.setImageDrawable(this.playingDrawable);
                    this.playingDrawable.start();
                }
            } else {
                // Collapsed row shows the word and only its first meaning, or empty text when it
                // has none.
                holder.simpleLayout.setVisibility(View.VISIBLE);
                holder.detailLayout.setVisibility(View.GONE);
                holder.wordView.setText(key.word);
                if (detail.meanings.size() > 0) {
                    NewWordMeaning firstMeaning = detail.meanings.get(0);
                    holder.meaningView.setText(firstMeaning.pos + firstMeaning.text);
                } else {
                    holder.meaningView.setText("");
                }
            }
            // A new listener is set on every bind, so it carries this row's word and position. The
            // phonetic and speaker icon are hidden when the word has no phonetic.
            holder.phoneticLayout.setOnClickListener(new WordSoundClickListener(this, key, position));
            if (TextUtils.isEmpty(key.getPh_xx())) {
                holder.phoneticView.setVisibility(View.GONE);
                holder.speakIcon.setVisibility(View.GONE);
            } else {
                holder.phoneticView.setVisibility(View.VISIBLE);
                holder.speakIcon.setVisibility(View.VISIBLE);
            }
        }
        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    /**
     * Header rows are type 0 and word rows type 1, matching the two types declared above.
     */
    @Override
    public int getItemViewType(int position) {
        return this.letterPositions.contains(Integer.valueOf(position)) ? 0 : 1;
    }

    /**
     * Rebuilds the entries the same way as the constructor, but leaves the expanded position,
     * playing state and changed flag as they were, then refreshes the list.
     */
    public final void setData(LinkedHashMap<Character, List<NewWordDetail>> wordMap) {
        this.details = new ArrayList();
        this.letters = wordMap.keySet().toArray(new Character[0]);
        this.letterPositions = new ArrayList();
        for (int i = 0; i < this.letters.length; i++) {
            Character ch = this.letters[i];
            this.letterPositions.add(Integer.valueOf(this.details.size()));
            this.details.add(this.details.size(), new NewWordDetail());
            this.details.addAll(wordMap.get(ch));
        }
        notifyDataSetChanged();
    }
}
