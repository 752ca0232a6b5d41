/*
 * Summarises a submitted reading exercise. It reads the map of SubmitGroupInfo passed in the
 * "answer_bundle" extra, counts all questions and the correct ones, and shows those counts with a
 * verdict chosen by percentage in a list header. The same bundle is handed to ReportGroupAdapter,
 * which renders the rows beneath the header.
 */
package com.velvora.ielts.module_read;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.velvora.ielts.R;
import com.velvora.ielts.core.base.BaseFragmentActivity;
import com.velvora.ielts.model.SubmitGroupInfo;
import com.velvora.ielts.module_read.adapter.ReportGroupAdapter;
import com.velvora.ielts.widget.SerializableMap;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.umeng.analytics.MobclickAgent;

import java.util.LinkedHashMap;
import java.util.Map;

@ContentView(R.layout.activity_read_instant_report)
public class ReadInstantReportActivity extends BaseFragmentActivity {

	@ViewInject(R.id.common_back)
	private ImageView backView;
	
	@ViewInject(R.id.common_title)
	private TextView titleView;

    @ViewInject(R.id.read_report_list)
    private ListView reportList;

    private ReportGroupAdapter reportAdapter;

    private int totalCount;
    private int correctCount;

    /**
     * The empty LinkedHashMap is only a default; onCreate replaces it with the map carried in the
     * intent.
     */
    private Map<Integer, SubmitGroupInfo> answerMap = new LinkedHashMap<Integer, SubmitGroupInfo>();
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ViewUtils.inject(this);

        titleView.setText(R.string.title_read_answer);
        backView.setOnClickListener(this);

        View headView = LayoutInflater.from(this).inflate(R.layout.read_report_head_item, null);
        // The header is added before setAdapter, which older ListView versions require.
        reportList.addHeaderView(headView);

        // 解析答案数据
        Bundle answerBundle = getIntent().getBundleExtra("answer_bundle");
        // Both the bundle and its "submit_answer" entry must be present for this line to succeed.
        answerMap = ((SerializableMap)answerBundle.getSerializable("submit_answer")).getMap();
        for (Integer key  : answerMap.keySet()) {
            SubmitGroupInfo groupInfo = answerMap.get(key);
            // Each group adds all its questions to the total, and the inner loop counts those
            // whose is_right converts to true.
            totalCount  += groupInfo.questions.size();
            for (int i = 0; i<groupInfo.questions.size(); i++){
                if (Boolean.valueOf((groupInfo.questions.get(i).is_right)))
                    correctCount += 1;
            }
        }

        TextView scoreView = (TextView)headView.findViewById(R.id.read_report_score);
        TextView scoreTitleView = (TextView)headView.findViewById(R.id.read_report_score_title);
        String reportTitle = getResources().getString(R.string.read_report);
        // The format string receives the total first and the correct count second.
        scoreView.setText(String.format(reportTitle, totalCount, correctCount));
        // Casting before dividing keeps the fraction: 8 correct of 13 gives about 61.5, which
        // selects the good verdict. With no questions the ratio is NaN, matches no branch below,
        // and no title string is set.
        double rationCount = (double) correctCount / totalCount * 100;
        if (rationCount == 100){
            scoreTitleView.setText(R.string.read_report_all_right);
        }
        else if (rationCount >= 60 && rationCount <100){
            scoreTitleView.setText(R.string.read_report_face_good);
        }
        else if (rationCount < 60 && rationCount > 0){
            scoreTitleView.setText(R.string.read_report_face_bad);
        }
        else if (rationCount == 0){
            scoreTitleView.setText(R.string.read_report_all_wrong);
        }

        // The adapter gets the whole bundle rather than the parsed map.
        reportAdapter = new ReportGroupAdapter(this, answerBundle);
        reportList.setAdapter(reportAdapter);
	}

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("page_report");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("page_report");
    }

    @Override
	public void onClickEvent(View v) {
        switch(v.getId()) {
            case R.id.common_back:
                finish();
                break;
        }
    }
}
