package at.renmevik.gourmet.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import at.renmevik.gourmet.R;
import at.renmevik.gourmet.adapter.CommentAdapter;
import at.renmevik.gourmet.api.models.BaseJsonItem;
import at.renmevik.gourmet.api.models.Restaurant;
import at.renmevik.gourmet.helper.Compat;
import at.renmevik.gourmet.tasks.GetCommentsTask;

import java.util.ArrayList;
import java.util.List;

/**
 * All comments of a restaurant, handed over with setData before the activity starts, loaded with
 * GetCommentsTask and listed with CommentAdapter.
 */
public class RestaurantCommentsActivity extends RenmevikActivity implements GetCommentsTask.GetCommentsListener {

    private static Restaurant sItem;

    private ListView mList;
    private ProgressBar mProgress;
    private TextView mEmpty;

    public static void setData(Restaurant item) {
        sItem = item;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar actionBar = setContentViewWithToolbar(R.layout.activity_restaurant_comments);

        if (sItem == null) {
            finish();
            return;
        }
        actionBar.setTitle(sItem.getTitle());

        mList = findViewById(R.id.list);
        mProgress = findViewById(R.id.comments_progress);
        mEmpty = findViewById(R.id.comments_empty);
        Compat.executeAsyncTask(new GetCommentsTask(sItem, this), this);
    }

    @Override
    public void getCommentsFinished(List<BaseJsonItem> items) {
        if (isFinishing()) {
            return;
        }
        mProgress.setVisibility(View.GONE);
        // CommentAdapter counts -1 rows for a null list, so it always gets a list.
        List<BaseJsonItem> comments = items != null ? items : new ArrayList<BaseJsonItem>();
        mList.setAdapter(new CommentAdapter(this, comments));
        mEmpty.setVisibility(comments.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
