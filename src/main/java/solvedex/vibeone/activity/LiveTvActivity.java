/*
 * Drives a landscape live-TV screen made of a category list, a paged channel list, a search box
 * and an EPG preview panel for the focused channel. onCreate reads the page type and category from
 * the intent, wires the views and posts the first load. Selecting a category resets the channel
 * list and posts a reload. refreshChannelList builds the channel adapter on its first call and
 * after that only signals appended ranges. The EPG panel shares epgRequestId, currentEpgId,
 * epgPreviewItems and epgHandler, so each new message or channel replaces pending preview work. In
 * "playlist" mode categories are keyed by name and loaded by a different loader than in the
 * default "online" mode.
 */
package solvedex.vibeone.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.nemosofts.material.ProgressDialog;
import androidx.nemosofts.utils.DeviceUtils;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.devappsplay.starcinema.R;

import java.util.ArrayList;

import app.core.ChannelScrollListener;
import app.core.ActivityCallback;
import app.core.DelayedTask;
import app.core.ClickListener3;
import app.core.ItemAnimatorBase;
import app.core.AppUtils;
import app.core.LoadCallback;
import app.core.ThemedActivity;
import app.core.ChannelActionDialog;
import app.core.PrefsStore;
import app.core.RequestTask;
import app.core.PlayerUtils;
import app.core.WindowUtils;
import app.core.FilterRunner;
import app.core.LocaleHelper;
import app.core.CategoryItem;
import app.core.ChannelLoader;
import app.core.EpgItem;
import app.core.ChannelAdapter;
import app.core.AcceptAllFilter;
import app.core.TaskDispatcher;
import app.core.EpgPreviewAdapter;
import app.core.CacheStore;
import app.core.SearchEditorListener;
import app.core.DeferredTask;
import app.core.SearchTextWatcher;
import app.core.PickerContract;
import app.core.CategoryAdapter2;
import app.core.ResultLauncher;
import app.core.xj2;

public class LiveTvActivity extends ThemedActivity {

    // ===== VIEWS =====
    public ProgressBar progressBar;
    public RecyclerView categoryList;
    public RecyclerView channelList;
    public FrameLayout emptyContainer;
    public EditText searchInput;
    public TextView totalCountView;
    public TextView epgPreviewChannel;
    public TextView epgPreviewNowTitle;
    public TextView epgPreviewNowTime;
    public TextView epgPreviewStatus;
    public RecyclerView epgPreviewList;

    public EpgPreviewAdapter epgPreviewAdapter;
    /**
     * Backs epgPreviewAdapter. showEpgMessage empties it, and showEpgForChannel treats a non-empty
     * list as proof that the current stream's preview is already shown.
     */
    public ArrayList epgPreviewItems;

    /**
     * Reserved for EPG loads: removeCallbacksAndMessages(null) on it drops every pending delayed
     * load, so tasks unrelated to the EPG must not be posted here.
     */
    public final Handler epgHandler = new Handler(Looper.getMainLooper());
    /**
     * Incremented by every showEpgMessage call, so its value changes each time the preview panel
     * is reset.
     */
    public int epgRequestId = 0;
    public static final int INITIAL_INDEX = 0;
    /**
     * Cleared of all pending callbacks in onDestroy.
     */
    public final Handler uiHandler = new Handler(Looper.getMainLooper());
    public boolean focusRequested = false;
    public String lastQuery = "";
    public int pendingCount = 0;


    // ===== DATA =====
    public ArrayList channels;
    public ArrayList categories;

    // ===== ADAPTERS =====
    public ChannelAdapter channelAdapter;
    public CategoryAdapter2 categoryAdapter;
    public ProgressDialog progressDialog;
    public ChannelActionDialog channelActionDialog;

    // ===== CACHE / FAVORITOS =====
    public CacheStore favoritesManager;

    // ===== FLAGS =====
    public Boolean isLoading = false;
    /**
     * While this is false, refreshChannelList builds a new ChannelAdapter instead of signalling
     * inserted ranges.
     */
    public Boolean adapterCreated = false;
    public Boolean pendingRefresh = false;

    // ===== CONTROLE =====
    public int pageNumber = 1;
    /**
     * Set by selectCategory outside playlist mode: category id "01", "02" or "03" gives 1, 2 or 3,
     * and any other id gives 0. Only ChannelLoader receives it.
     */
    public int categoryType = 0;
    /**
     * Replaced by a non-empty "pageType" intent extra. Only the value "playlist" changes
     * behaviour: loader choice, category key and the hidden category filter button.
     */
    public String pageType = "online";

    public PrefsStore favoriteStore;
    public FilterRunner playlistLoader;
    public ChannelLoader channelLoader;
    public RequestTask programLoader;
    /**
     * Stays "0" unless a non-empty "cat_id" extra or selectCategory replaces it. It holds the
     * category name in playlist mode and the category id otherwise.
     */
    public String selectedCategoryId = "0";
    /**
     * Starts at 1, not 0, so with no selection made playSelectedChannel checks the second
     * category.
     */
    public int selectedIndex = 1;
    /**
     * Emptied by showEpgMessage, so after any reset the next showEpgForChannel call never takes
     * the same-stream shortcut.
     */
    public String currentEpgId = "";

    /**
     * Registered as a field initializer, so registration happens during construction, before the
     * activity starts, as the activity result API requires.
     */
    public final ResultLauncher resultLauncher =
            registerForActivityResult(new PickerContract(2), new ActivityCallback(this, 0));



    @Override
    public final int getLayoutId() {
        return R.layout.activity_live_area_ref;
    }

    /**
     * Stops both loaders first so no load for the old category keeps running. Then it empties the
     * list, updates the count and puts the EPG panel into its loading message.
     */
    public final void resetChannels() {

        if (playlistLoader != null) playlistLoader.shutdownExecutor();
        if (channelLoader != null) channelLoader.shutdownExecutor();

        isLoading = true;

        if (!channels.isEmpty()) {
            channels.clear();
        }

        if (totalCountView != null) {
            // The list is empty at this point, so the count always reads 0.
            totalCountView.setText(String.valueOf(channels.size()));
        }

        showEpgMessage("Carregando canais...", true);

        if (channelAdapter != null) {
            // Removing every item at once needs a full data-set notification rather than a range
            // one.
            channelAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns false when it had text to clear and true when the box is missing or already empty,
     * so a caller can act only when nothing was cleared.
     */
    public final boolean clearSearchIfActive() {
        if (searchInput != null
                && searchInput.getText() != null
                && searchInput.getText().length() > 0) {

            searchInput.setText("");
            return false;
        }

        return true;
    }

    /**
     * The started loader is kept in its field so resetChannels and onDestroy can shut it down.
     * Playlist mode passes only the page and category; the other mode also passes categoryType.
     */
    public final void loadChannels() {

        if (pageType.equals("playlist")) {

            playlistLoader = new FilterRunner(this, pageNumber, selectedCategoryId,
                    new LoadCallback(this, 2)
            );

            playlistLoader.execute();

        } else {

            channelLoader = new ChannelLoader(this, pageNumber, selectedCategoryId, categoryType,
                    new LoadCallback(this, 1)
            );

            channelLoader.execute();
        }
    }




    /**
     * Checks selectedIndex against the category list. Out-of-range indexes post DelayedTask(this,
     * 1) directly. For a valid index, the category's name (held in categoryId) decides between the
     * child-lock dialog and the same posted task.
     */
    public final void playSelectedChannel() {

        if (categories == null || categories.isEmpty()
                || selectedIndex < 0
                || selectedIndex >= categories.size()) {

            // fallback seguro
            new Handler(Looper.getMainLooper()).postDelayed(
                    new DelayedTask(this, 1), 0);

            return;
        }

        String categoryId = ((CategoryItem) categories.get(selectedIndex)).getName();

        // Example: with three categories and the default selectedIndex 1, the second category's
        // name is checked here.
        if (PlayerUtils.isAdultContent(categoryId)) {

            AppUtils.showChildLockDialog(
                    this,
                    selectedIndex,
                    new ActivityCallback(this, 3)
            );

        } else {

            new Handler(Looper.getMainLooper()).postDelayed(
                    new DelayedTask(this, 1), 0);
        }
    }

    /**
     * Ignores positions outside the category list. Otherwise it records the selection, derives the
     * category key and type, and either clears the search or resets the list and posts a load.
     */
    public final void selectCategory(int position) {

        if (position < 0 || position >= categories.size()) return;

        selectedIndex = position;

        if (pageType.equals("playlist")) {
            // Playlist categories are identified by name, all others by id. loadChannels passes
            // this value to the loader.
            selectedCategoryId = ((CategoryItem) categories.get(position)).getName();
        } else {
            selectedCategoryId = ((CategoryItem) categories.get(position)).getId();
        }

        categoryAdapter.setSelectedIndex(position);

        // Tipo da categoria (fora do modo playlist)
        if (!pageType.equals("playlist")) {

            // Resets to 0 first, so a category whose id is none of the three special ones never
            // keeps the previous category's type.
            categoryType = 0;

            if (categories != null) {
                String id = ((CategoryItem) categories
                        .get(position)).getId();

                switch (id) {
                    case "01":
                        categoryType = 1;
                        break;
                    case "02":
                        categoryType = 2;
                        break;
                    case "03":
                        categoryType = 3;
                        break;
                }
            }
        }

        // LIMPA BUSCA
        if (searchInput != null
                && searchInput.getText() != null
                && searchInput.getText().length() > 0) {

            // Clearing the text fires the search watcher, which reloads with the type set above.
            searchInput.setText("");
            // Returning here skips the reset and posted load below.
            return;
        }

        // The reset runs synchronously, so the list is already empty when the load task posted
        // next runs.
        resetChannels();

        new Handler(Looper.getMainLooper()).postDelayed(
                new DelayedTask(this, 0), 0);
    }




    /**
     * Signals the last newItems entries of channels as inserted. For example, with 60 channels and
     * newItems 20, the range starting at 40 (positions 40 to 59) is notified. Math.max keeps the
     * start at 0 if newItems exceeds the size. A newItems of 0 or less only updates the count.
     */
    public final void refreshChannelList(int newItems) {

        // ===== ATUALIZA TOTAL =====
        if (totalCountView != null) {
            totalCountView.setText(String.valueOf(channels.size()));
        }

        // ===== PRIMEIRA VEZ =====
        if (Boolean.FALSE.equals(adapterCreated)) {

            channelAdapter = new ChannelAdapter(
                    channels,
                    new ActivityCallback(this, 5),
                    new ActivityCallback(this, 6)
            );

            channelList.setAdapter(channelAdapter);

            // EPG inicial
            if (!channels.isEmpty()) {
                // Loads the first channel's EPG at once, without the 350 ms delay.
                showEpgForChannel(0, true);
            } else {
                showEpgMessage("Selecione um canal para ver o EPG", true);
            }

            // FOCO
            if (!focusRequested) {
                // Skipped when focusRequested is true.
                channelList.requestFocus();
            }

            // The empty state is evaluated only on this first-build path; later calls return after
            // the range notification.
            updateEmptyState();
            return;
        }

        if (channelAdapter != null && newItems > 0) {
            int start = Math.max(0, channels.size() - newItems);
            channelAdapter.notifyItemRangeInserted(start, newItems);
        }
    }

    /**
     * Toggles between the channel list and a placeholder. The container is emptied before
     * inflating, so repeated calls never stack several placeholders.
     */
    public final void updateEmptyState() {

        // ===== ATUALIZA TOTAL =====
        if (totalCountView != null) {
            totalCountView.setText(String.valueOf(channels.size()));
        }

        // ===== ESTADO VAZIO =====
        if (channels.isEmpty()) {

            channelList.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);

            emptyContainer.removeAllViews();

            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent and then added to the container by hand.
            View emptyView = inflater.inflate(R.layout.row_empty, null);

            emptyContainer.addView(emptyView);

        } else {

            channelList.setVisibility(View.VISIBLE);
            emptyContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Resets the preview panel to a plain status message. It changes epgRequestId, clears
     * currentEpgId, drops every pending delayed EPG load and empties the items. Pass
     * clearChannelName = false to keep the title already shown, as showEpgForChannel does for
     * channels without a stream id.
     */
    public final void showEpgMessage(String message, boolean clearChannelName) {
        epgRequestId++;
        currentEpgId = "";

        epgHandler.removeCallbacksAndMessages(null);

        if (epgPreviewItems != null) {
            epgPreviewItems.clear();
        }

        if (epgPreviewAdapter != null) {
            epgPreviewAdapter.notifyDataSetChanged();
        }

        if (clearChannelName && epgPreviewChannel != null) {
            epgPreviewChannel.setText("Selecione um canal");
        }

        if (epgPreviewNowTitle != null) {
            epgPreviewNowTitle.setText("Aguardando sele\u00e7\u00e3o");
        }

        if (epgPreviewNowTime != null) {
            epgPreviewNowTime.setText("");
        }

        if (epgPreviewList != null) {
            epgPreviewList.setVisibility(View.GONE);
        }

        if (epgPreviewStatus != null) {
            epgPreviewStatus.setVisibility(View.VISIBLE);
            epgPreviewStatus.setText(message);
        }
    }

    /**
     * Validates the position, shows the channel title ("Canal selecionado" when the name is blank)
     * and trims the stream id. An empty stream id shows a message and keeps the title. Otherwise
     * it shows loading texts, cancels any pending load and runs a DeferredTask now or after 350
     * ms.
     */
    public final void showEpgForChannel(int position, boolean immediate) {
        if (channels == null || position < 0 || position >= channels.size()) {
            showEpgMessage("Selecione um canal para ver o EPG", true);
            return;
        }

        EpgItem channel = (EpgItem)channels.get(position);

        if (channel == null) {
            showEpgMessage("EPG indispon\u00edvel para este canal", true);
            return;
        }

        String channelTitle = channel.getName() != null && !channel.getName().trim().isEmpty()
                ? channel.getName()
                : "Canal selecionado";

        String streamId = channel.getStreamId() == null ? "" : channel.getStreamId().trim();

        if (epgPreviewChannel != null) {
            epgPreviewChannel.setText(channelTitle);
        }

        if (streamId.isEmpty()) {
            showEpgMessage("EPG indispon\u00edvel para este canal", false);
            return;
        }

        // Evita recarregar o mesmo canal sem necessidade
        if (streamId.equals(currentEpgId)
                && epgPreviewItems != null
                && !epgPreviewItems.isEmpty()) {
            // Returns only when currentEpgId still matches and preview items exist; after any
            // showEpgMessage the id is empty, so the load always proceeds.
            return;
        }

        if (epgPreviewNowTitle != null) {
            epgPreviewNowTitle.setText("Carregando programa\u00e7\u00e3o...");
        }

        if (epgPreviewNowTime != null) {
            epgPreviewNowTime.setText("");
        }

        if (epgPreviewList != null) {
            epgPreviewList.setVisibility(View.GONE);
        }

        if (epgPreviewStatus != null) {
            epgPreviewStatus.setVisibility(View.VISIBLE);
            epgPreviewStatus.setText("Buscando EPG do canal selecionado...");
        }

        // Cancelling before scheduling leaves at most one pending EPG load. Example: moving across
        // five channels less than 350 ms apart runs only the last channel's load.
        epgHandler.removeCallbacksAndMessages(null);

        DeferredTask loadTask = new DeferredTask(this, channel, streamId);

        if (immediate) {
            // Runs on the calling thread, before this method returns.
            loadTask.run();
        } else {
            // Pequeno atraso para evitar chamadas excessivas ao navegar rapidamente pela lista.
            epgHandler.postDelayed(loadTask, 350);
        }
    }

    /**
     * Orientation is requested before super.onCreate. Intent extras override the defaults only
     * when present and non-empty. Everything the first load needs (lists, adapters, handlers) is
     * set up before that load is posted at the end.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        LocaleHelper.apply(this);

        xj2.j(findViewById(R.id.theme_bg), new TaskDispatcher(25));
        // ===== RECEBE DADOS DA TROCA DE PÁGINA =====
        Intent intent = getIntent();

        String source = intent.getStringExtra("pageType");
        if (source != null && !source.isEmpty()) {
            pageType = source;
        }

        if (intent.hasExtra("cat_id")) {
            String receivedCatId = intent.getStringExtra("cat_id");
            if (receivedCatId != null && !receivedCatId.isEmpty()) {
                selectedCategoryId = receivedCatId;
            }
        }

        // ===== CONFIGURAÇÃO DE TELA =====
        WindowUtils.setupWindow(this);
        WindowUtils.setupSystemBars(this);
        WindowUtils.setupScreen(this);

        ((TextView) findViewById(R.id.tv_page_title)).setText(getString(R.string.live_tv_home));
        findViewById(R.id.theme_bg).setBackgroundResource(AppUtils.getThemeBackground(this));
        findViewById(R.id.iv_back_page).setOnClickListener(new ClickListener3(this, 5));
        // On TV box devices the back arrow is hidden, and the back key is handled in onKeyDown
        // instead.
        if (DeviceUtils.isTvBox(this)) {
            findViewById(R.id.iv_back_page).setVisibility(View.GONE);
        }

        // ===== VIEWS =====
        progressBar = findViewById(R.id.pb);
        totalCountView = findViewById(R.id.tv_live_total);
        emptyContainer = findViewById(R.id.fl_empty);
        channelList = findViewById(R.id.rv);
        categoryList = findViewById(R.id.rv_cat);
        progressDialog = new ProgressDialog(this);
        channelActionDialog = new ChannelActionDialog(this, new ActivityCallback(this, 1), 7);
        favoritesManager = new CacheStore(this);
        favoriteStore = new PrefsStore(this, 18);

        // These lists must exist before any load or reset, since resetChannels, refreshChannelList
        // and updateEmptyState call methods on them without null checks.
        channels = new ArrayList();
        categories = new ArrayList();
        epgPreviewItems = new ArrayList();

        epgPreviewChannel = findViewById(R.id.tv_epg_preview_channel);
        epgPreviewNowTitle = findViewById(R.id.tv_epg_preview_now_title);
        epgPreviewNowTime = findViewById(R.id.tv_epg_preview_now_time);
        epgPreviewStatus = findViewById(R.id.tv_epg_preview_status);
        epgPreviewList = findViewById(R.id.rv_epg_preview);

        // The EPG list is optional in the layout. Without it epgPreviewAdapter stays null, and the
        // EPG methods skip their adapter and list updates.
        if (epgPreviewList != null) {
            epgPreviewList.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL));
            epgPreviewList.setNestedScrollingEnabled(false);

            // animações desativadas
            ItemAnimatorBase epgAnimator = new AcceptAllFilter();
            // Setting all four durations to 0 makes item changes appear without animation.
            epgAnimator.addDuration = 0L;
            epgAnimator.changeDuration = 0L;
            epgAnimator.moveDuration = 0L;
            epgAnimator.removeDuration = 0L;
            epgPreviewList.setItemAnimator(epgAnimator);

            epgPreviewAdapter = new EpgPreviewAdapter(
                    favoriteStore.isOptionEnabled(),
                    epgPreviewItems,
                    2
            );

            epgPreviewList.setAdapter(epgPreviewAdapter);
        }

        // Called after the EPG adapter exists, so the initial clear and notify reach it.
        showEpgMessage("Selecione um canal para ver o EPG", true);

        searchInput = findViewById(R.id.tv_search_label);
        if (searchInput != null) {
            searchInput.setHint("Buscar Canais");
            // Cleared before the listeners below are attached, so this does not trigger a search.
            searchInput.setText("");
        }


        // ===== ADAPTERS =====
        GridLayoutManager channelLayoutManager =
                new GridLayoutManager(1);

        channelLayoutManager.u1(1);

        // Nested scrolling is off for the lists configured in this and the next blocks.
        channelList.setLayoutManager(channelLayoutManager);
        channelList.setHasFixedSize(false);
        channelList.setNestedScrollingEnabled(false);

        ItemAnimatorBase channelAnimator = new AcceptAllFilter();
        channelAnimator.addDuration = 0L;
        channelAnimator.changeDuration = 0L;
        channelAnimator.moveDuration = 0L;
        channelAnimator.removeDuration = 0L;
        channelList.setItemAnimator(channelAnimator);

        channelList.j(new ChannelScrollListener(this, channelLayoutManager, 2));

        LinearLayoutManager categoryLayoutManager =
                new LinearLayoutManager(LinearLayoutManager.VERTICAL);

        categoryList.setLayoutManager(categoryLayoutManager);
        categoryList.setHasFixedSize(false);
        categoryList.setNestedScrollingEnabled(false);

        ItemAnimatorBase categoryAnimator = new AcceptAllFilter();
        categoryAnimator.addDuration = 0L;
        categoryAnimator.changeDuration = 0L;
        categoryAnimator.moveDuration = 0L;
        categoryAnimator.removeDuration = 0L;
        categoryList.setItemAnimator(categoryAnimator);



        // Botão de filtro
        View btnFilter = findViewById(R.id.btn_filter);
        if (btnFilter != null) {
            btnFilter.setOnClickListener(new ClickListener3(this, 0));
        }

        findViewById(R.id.iv_search).setOnClickListener(new ClickListener3(this, 1));

        View btnCatFilter = findViewById(R.id.btn_cat_filter);
        if (btnCatFilter != null) {
            // Category filtering is only offered outside playlist mode.
            if (pageType.equals("playlist")) {
                btnCatFilter.setVisibility(View.GONE);
            } else {
                btnCatFilter.setOnClickListener(new ClickListener3(this, 2));
            }
        }

        // MODO DA TV
        View favoritesTab = findViewById(R.id.live_favorites_tab);
        if (favoritesTab != null) {
            favoritesTab.setOnClickListener(new ClickListener3(this, 3));
        }

        View allChannelsTab = findViewById(R.id.live_all_channels_tab);
        if (allChannelsTab != null) {
            allChannelsTab.setOnClickListener(new ClickListener3(this, 4));
        }

        // ===== BUSCA =====
        if (searchInput != null) {
            // Attached after the initial setText(""), so only user edits reach these listeners.
            searchInput.setOnEditorActionListener(new SearchEditorListener(this, 5));
            searchInput.addTextChangedListener(new SearchTextWatcher(this, 6));
        }

        // ===== PRIMEIRO CARREGAMENTO =====
        new Handler(Looper.getMainLooper()).postDelayed(
                new DelayedTask(this, 2), 0
        );

    }

    /**
     * Drops pending work on both handlers and shuts down every loader, so no EPG load or posted UI
     * task runs against a destroyed activity. The progress dialog is cancelled only while it is
     * showing.
     */
    @Override
    public final void onDestroy() {
        uiHandler.removeCallbacksAndMessages(null);
        epgHandler.removeCallbacksAndMessages(null);

        if (programLoader != null) {
            programLoader.shutdownExecutor();
        }
        if (playlistLoader != null) playlistLoader.shutdownExecutor();
        if (channelLoader != null) channelLoader.shutdownExecutor();

        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
        }

        super.onDestroy();
    }

    /**
     * The first back press with search text only clears the text; a back press with an empty box
     * finishes the activity. Home goes through AppUtils.goHome. Both keys are consumed; other keys
     * fall through to the superclass.
     */
    @Override
    public final boolean onKeyDown(final int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            EditText search = searchInput;

            if (search != null
                    && search.getText() != null
                    && search.getText().length() > 0) {

                search.setText("");
                return true;
            }
            finish();
            return true;
        }

        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_HOME) {
            AppUtils.goHome(this);
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
