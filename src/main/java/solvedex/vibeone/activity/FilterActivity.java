/*
 * Shows a landscape screen with a vertical category list beside a grid of items, which a
 * ChannelLoader fetches using the current page, categoryId and filterType. onCreate wires the
 * views and posts a TaskRunnable to the main looper, so whatever it starts runs after creation
 * returns. selectCategory stores the chosen index and id, stops the running loader, empties items
 * and posts a DispatchTask for that index. updateEmptyView shows either the grid or an inflated
 * empty row, depending on whether items holds anything. The fields are public, and this instance
 * is handed to the listener, callback, scroll listener and task objects it creates.
 */
package solvedex.vibeone.activity;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.nemosofts.material.ProgressDialog;
import androidx.nemosofts.utils.DeviceUtils;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.devappsplay.starcinema.R;

import java.util.ArrayList;
import java.util.WeakHashMap;

import app.core.AppUtils;
import app.core.CategoryAdapter2;
import app.core.CategoryItem;
import app.core.ChannelLoader;
import app.core.ChannelScrollListener;
import app.core.DispatchTask;
import app.core.FadeItemAnimator;
import app.core.FilterCallback;
import app.core.FilterClickListener;
import app.core.LocaleHelper;
import app.core.MultiTypeAdapter;
import app.core.TaskDispatcher;
import app.core.TaskRunnable;
import app.core.ThemedActivity;
import app.core.ViewCompat;
import app.core.ViewTagStore;
import app.core.WindowUtils;

public class FilterActivity extends ThemedActivity {

	public RecyclerView      itemList, categoryList;
	public CategoryAdapter2  categoryAdapter;
	public FrameLayout       emptyContainer;
	/**
	 * selectionChanged is set to true by selectCategory once the old items have been cleared.
	 */
	public Boolean           selectionChanged  = false,
			isLoaded          = false,
			isVisible         = false;
	public ProgressDialog    progressDialog;
	public ProgressBar       progressBar;
	/**
	 * page, categoryId and filterType are read each time loadCategories builds a loader, so they
	 * must be set before it is called.
	 */
	public int               page              = 1,
			filterType        = 0,
			selectedIndex     = 1;
	public String            categoryId        = "0";
	public static final int  DEFAULT_INDEX     = 0;
	public ChannelLoader loader;

	public ArrayList<CategoryItem> categories;
	public ArrayList         items;
	public MultiTypeAdapter listAdapter;

	@Override
	public final int getLayoutId() {
		return R.layout.activity_list;
	}

	@SuppressLint("SourceLockedOrientationActivity")
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// The orientation is requested before super.onCreate, so the layout is inflated for
		// landscape.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

		super.onCreate(savedInstanceState);

		LocaleHelper.applyLocale(FilterActivity.this);

		TaskDispatcher listener = new TaskDispatcher(11);
		View contentView = findViewById(R.id.theme_bg);
		WeakHashMap weakHashMap = ViewTagStore.viewMap;

		ViewCompat.setOnApplyWindowInsetsListener(contentView, listener);

		WindowUtils.prepareWindow(this );
		WindowUtils.applyWindowFlags(this );
		WindowUtils.applyWindowStyle(this );

		findViewById(R.id.theme_bg).setBackgroundResource(AppUtils.getBackgroundResource(this));

		View topActionGroup = findViewById(R.id.top_action_group);
		if (topActionGroup != null) 
			topActionGroup.setVisibility(View.GONE);

		View searchCategoriesContainer = findViewById(R.id.search_categories_container);
		if (searchCategoriesContainer != null) 
			searchCategoriesContainer.setVisibility(View.GONE);

		// The back icon goes through onBackPressed, while the hardware back key in onKeyDown calls
		// finish directly. On a TV box the icon is hidden, leaving only the remote's back key.
		findViewById(R.id.iv_back_page).setOnClickListener(view -> this.onBackPressed());
		if (DeviceUtils.isTvBox(this))
			findViewById(R.id.iv_back_page).setVisibility(View.GONE);

		progressDialog = new ProgressDialog(this);
		items = new ArrayList<>();
		categories = new ArrayList<>();

		((TextView) findViewById(R.id.tv_page_title)).setText(getString(R.string.live_tv_home));
		
		progressBar = findViewById(R.id.pb);
		emptyContainer = findViewById(R.id.fl_empty);
		
		findViewById(R.id.btn_filter).setOnClickListener(new FilterClickListener(this, 1));

		// Setup items list
		itemList = findViewById(R.id.rv);
		GridLayoutManager layoutManager = new GridLayoutManager(1);
		// For example, a TV box gets six columns per row and other devices get five, replacing the
		// span of 1 given to the constructor.
		int spanCount = DeviceUtils.isTvBox(this) ? 6 : 5;
		layoutManager.setSpanCount(spanCount);
		itemList.setLayoutManager(layoutManager);
		itemList.setItemAnimator(new FadeItemAnimator());
		itemList.addOnScrollListener(new ChannelScrollListener(this, layoutManager, 0));

		// Setup category list
		categoryList = findViewById(R.id.rv_cat);
		LinearLayoutManager categoryLayoutManager = new LinearLayoutManager(LinearLayoutManager.VERTICAL);
		categoryList.setLayoutManager(categoryLayoutManager);
		categoryList.setItemAnimator(new FadeItemAnimator());

		// Even with a zero delay, the task is queued on the main looper, so it runs only after
		// onCreate has finished.
		new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(27, this), 0L);

		findViewById(R.id.iv_search).setVisibility(View.INVISIBLE);
	}

	public final void loadCategories() {
		// Each call builds a new loader and keeps it in the loader field, so selectCategory can
		// shut down the most recent one. Results arrive through the FilterCallback.
		loader = new ChannelLoader(FilterActivity.this, page, categoryId, filterType,
				new FilterCallback(this, 1));
		loader.execute();
	}

	public final void selectCategory(int index) {
		// An index outside the list is ignored with no state change. For example, with three
		// categories, index 3 or -1 returns at once.
		if (index < 0 || index >= categories.size()) return;
		
		selectedIndex = index;
		
		String selectedCategoryId = categories.get(index).getId();
		this.categoryId = selectedCategoryId;
		
		categoryAdapter.setSelectedPosition(selectedIndex);
		
		// The previous loader is stopped before items is cleared and the adapter is notified, so
		// the list redraws empty while the next load is posted.
		if (loader != null) loader.shutdownExecutor();
		if (!items.isEmpty()) items.clear();
		if (listAdapter != null) listAdapter.notifyDataSetChanged();
		
		selectionChanged = true;
		new Handler(Looper.getMainLooper()).postDelayed(new DispatchTask(index, 5, this), 0L);
	}

	public final void updateEmptyView() {
		if (!items.isEmpty()) {
			itemList.setVisibility(View.VISIBLE);
			emptyContainer.setVisibility(View.GONE);
		} else {
			itemList.setVisibility(View.GONE);
			emptyContainer.setVisibility(View.VISIBLE);
			// Old children are removed first, so repeated calls on an empty list do not stack
			// several empty rows.
			emptyContainer.removeAllViews();
			
			LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
			// The view is inflated with no parent and then added to the container by hand.
			View emptyView = inflater.inflate(R.layout.row_empty, null);
			emptyView.findViewById(R.id.tv_empty_msg_sub).setVisibility(View.GONE);
			emptyContainer.addView(emptyView);
		}
	}

	@Override
	public final void onDestroy() {
		// A dialog still showing when the activity is destroyed would leak its window, so it is
		// cancelled before super.onDestroy.
		if (progressDialog != null && progressDialog.isShowing()) progressDialog.cancel();
		super.onDestroy();
	}

	@Override
	public final boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
		if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			return true;
		}
		// The home key is handled here and routed to AppUtils.goHome, returning true so the event
		// is consumed.
		if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_HOME) {
			AppUtils.goHome(this);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
