/*
 * Shows one topic's templates in a two-column grid, paging them in from a list kept in memory.
 * setTopic has to run first: it stores the topic and copies its templates into listOrigin, and
 * when the activity is created buildReTemplates gives the adapter a first page of at most ITEM_FIX
 * items. When the adapter asks for more, loadMoreData posts a DeferredCallRunnable, which calls
 * back through runLoadMoreData into loadMoreDataNow; that method appends the next slice or marks
 * the end and shows the request-template row. Item taps pass the template to the host
 * TemplateLogosActivity, and the other rows open favourites or an email request.
 */
package app.dev.watermark.screen.template;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.o4_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dev.watermark.R;
import app.dev.watermark.admob.Advertising;
import app.dev.watermark.data.remote.template.TemplateModel;
import app.dev.watermark.data.remote.template.TemplateTopic;
import app.dev.watermark.network.api.template.TemplateAPI;
import app.dev.watermark.screen.base.BaseFragment;
import app.dev.watermark.screen.create.CreateActivity;
import app.dev.watermark.screen.iap.CheckBuyIAP;
import app.dev.watermark.screen.iap.IAPActivity;
import app.dev.watermark.screen.main.favourites.FavouritesActivity;
import app.dev.watermark.screen.share.suggested.Suggested;
import app.dev.watermark.screen.template.adapter.TemplateAdapter;
import app.dev.watermark.util.AppUtils;
import app.dev.watermark.util.Constant;

import listener.TemplateTaskListener;

import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.ArrayList;
import java.util.List;

public class TemplateDetailsFragment extends BaseFragment implements Advertising.AdCloseListener {
    public static final String TAG = "templateDetailsFragment";
    public List<TemplateModel> dataDemo = new ArrayList<>();
    /**
     * Holds the topic's full template list, which is the source for every page. The adapter only
     * receives slices taken from it.
     */
    List<TemplateModel> listOrigin = new ArrayList<>();
    TemplateAdapter templateAdapter;
    View llNoConnection;
    View layoutStarred;
    RelativeLayout layoutTemplate;
    RelativeLayout layoutTemplatesPro;
    RecyclerView reTemplates;
    ProgressBar progressBar;
    RelativeLayout layoutLoadingTemplates;
    TemplateLogosActivity templateLogosActivity;
    private FirebaseAnalytics mFirebaseAnalytics;
    private TemplateTaskListener templateTaskListener;
    private boolean isMaxLoadTemplate;
    /**
     * Holds the template that was tapped most recently.
     */
    private TemplateModel templateModelTemp;
    /**
     * Holds the same host instance as templateLogosActivity, because onAttach fills both from one
     * getActivity() cast.
     */
    TemplateLogosActivity activity;

    /**
     * Sets the page size: the first page and each later page add at most 20 templates.
     */
    private int ITEM_FIX = 20;
    ProgressDialog progressDialog;

    TemplateAPI templateAPI;
    private TemplateTopic selectedTopic;


    /**
     * With no topic, or a topic without data, this finishes the host and shows nothing, so
     * setTopic must be called before onActivityCreated.
     */
    private void buildReTemplates() {
        if (selectedTopic == null || selectedTopic.data == null) {
            if (templateLogosActivity != null)
                templateLogosActivity.finish();
            return;
        }
        List<TemplateModel> dataShow;
        // With 45 templates the first page is subList(0, 20), a view backed by listOrigin. With 12
        // templates it is a copy of all 12. The min cannot go below ITEM_FIX inside this branch.
        if (listOrigin.size() >= ITEM_FIX) {
            int nextIndex = Math.min(ITEM_FIX, listOrigin.size());
            dataShow = listOrigin.subList(0, nextIndex);
        } else {
            dataShow = new ArrayList<>(listOrigin);
        }

        // Two spans with orientation 1, which is RecyclerView.VERTICAL, and no reversed layout.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2, 1, false);
        reTemplates.setLayoutManager(gridLayoutManager);
        templateAdapter = new TemplateAdapter(reTemplates, getActivity(), dataShow);
        reTemplates.setAdapter(templateAdapter);
        // The adapter's load-more callback is routed to loadMoreData, and its boolean argument is
        // not used there.
        templateAdapter.setiLoadMore((onScroll) -> {
            loadMoreData(onScroll);
        });
        templateAdapter.setOnTemplateListener(new TemplateAdapter.OnTemplateListener() {
            @Override
            public void onTemplateClick(TemplateModel templateModel, int position) {
                // Taps are ignored when there is no host. Otherwise the tap is logged, remembered,
                // opened by the host, and its topic name is recorded in the Suggested singleton.
                if (templateLogosActivity != null) {
                    o4_2.logEvent(mFirebaseAnalytics, "scr_template_click_item_details");
                    templateModelTemp = templateModel;
                    templateLogosActivity.openTemplate(templateModel);
                    Suggested.getInstance().setNameTopic(templateModel.topic);
                }
            }

            @Override
            public void viewFavourites() {
                if (getActivity() != null)
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            layoutStarred.setVisibility(View.VISIBLE);
                            // Fades the starred row to transparent over 3600 ms. The end listener
                            // hides the row and then resets alpha to 1 instantly with the listener
                            // cleared, so the next reveal starts opaque and the reset does not
                            // call this listener again.
                            layoutStarred.animate().alpha(0f).setDuration(3600).setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    super.onAnimationEnd(animation);
                                    layoutStarred.setVisibility(View.GONE);
                                    layoutStarred.animate().alpha(1f).setDuration(0).setListener(null);
                                }
                            });
                        }
                    });
            }

            @Override
            public void onLoadMore() {

            }


        });


    }

    /**
     * Gives DeferredCallRunnable a static way into the private loadMoreDataNow when it runs with
     * type 1.
     */
    public static void runLoadMoreData(TemplateDetailsFragment fragment) {
        fragment.loadMoreDataNow();
    }

    /**
     * progressDialog is created after the listener, so showLoading and hideLoading must not run
     * before init has finished.
     */
    private void init() {
        templateTaskListener = new TemplateTaskListener() {
            @Override
            public boolean checkIAP() {
                return CheckBuyIAP.getInstance().checkBuyPurchased(getContext());
            }

            @Override
            public void error(String msg) {
                // When the device is offline, the caller's message is replaced with the
                // no-connection string, and the toast only appears while the fragment is visible.
                if (!AppUtils.isNetworkConnected(getContext()))
                    msg = getString(R.string.no_connection);
                if (isVisible())
                    Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public Activity getActivity() {
                return activity;
            }

            @Override
            public void hideLoading() {
                progressDialog.dismiss();
            }

            @Override
            public void openEdit(String pathProject) {
                Intent intent = new Intent(getActivity(), CreateActivity.class);
                intent.putExtra("what_action_from_intent", 3);
                intent.putExtra("path_project", pathProject);
                // Starts the editor with action code 3 and the project path, from this fragment
                // with request code 845, so the result comes back to this fragment and not to the
                // host.
                TemplateDetailsFragment.this.startActivityForResult(intent, 845);
            }

            @Override
            public void openIAP(int reqId) {
                // reqId is not used. The purchase screen always starts from the host activity with
                // request code 9, so the host receives that result.
                activity.startActivityForResult(new Intent(getActivity(), IAPActivity.class), 9);
            }

            @Override
            public void showLoading() {
                progressDialog.show();
            }
        };

        progressDialog = new ProgressDialog(getContext());
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.waitting));//set cho thanh process
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to any activity other
        // than TemplateLogosActivity.
        activity = (TemplateLogosActivity) getActivity();
        if (activity == null)
            getActivity().finish();

        templateLogosActivity = (TemplateLogosActivity) getActivity();
        if (templateLogosActivity == null) {
            getActivity().finish();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_template_details, container, false);
        initView(view);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        // True only below Android 6.0 (API 23).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            isMaxLoadTemplate = true;
        } else {
            isMaxLoadTemplate = false;
        }
        reTemplates = view.findViewById(R.id.reTemplates);
        init();
        if (getActivity() != null) {
            if (CheckBuyIAP.getInstance().checkBuyPurchased(getActivity())) {
                layoutTemplatesPro.setVisibility(View.GONE);
            } else {
                layoutTemplatesPro.setVisibility(View.GONE);
            }
        }

        layoutTemplatesPro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null)
                    startActivity(new Intent(getActivity(), IAPActivity.class));
            }
        });
        layoutStarred.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), FavouritesActivity.class));

            }
        });
        // Builds a plain-text send intent for the Constant.MAIL_LIST recipients, limited to one
        // package. The subject is the app name string and the body is the title_require text, two
        // newlines and the require_logo_templates text. Any exception from building or starting
        // the chooser is caught, and the screen stays as it was.
        layoutTemplate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    //------------------send mail-------------------

                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.setPackage("com.google.android.gm");
                    intent.putExtra(Intent.EXTRA_EMAIL, Constant.MAIL_LIST);
                    intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name_ttt_team));
                    String deviceInfo = getString(R.string.title_require) + "\n\n";
                    intent.putExtra(Intent.EXTRA_TEXT,
                            deviceInfo + getString(R.string.require_logo_templates)

                    );

                    startActivity(Intent.createChooser(intent, "choose one"));

                } catch (Exception e) {

                }

            }
        });

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The grid is built here, once the view exists, and it needs setTopic to have run already.
        buildReTemplates();
    }

    private void initView(View view) {
        reTemplates = view.findViewById(R.id.reTemplates);
        llNoConnection = view.findViewById(R.id.llNoConnection);
        layoutStarred = view.findViewById(R.id.layout_starred);
        layoutTemplate = view.findViewById(R.id.layout_template);
        layoutTemplatesPro = view.findViewById(R.id.templates_pro);
        progressBar = view.findViewById(R.id.progress1);
        layoutLoadingTemplates = view.findViewById(R.id.layout_loading_templates);


    }

    private void loadMoreDataNow() {
        // The shown count comes from the adapter, and it is compared with listOrigin's size to
        // find where the next slice begins.
        int currentSize = templateAdapter.getItemCount();// items shown so far

        if (listOrigin.isEmpty()) {
            templateAdapter.setLoadedEnd();
            templateAdapter.removeLoading();
            showlistEnd();
            return;
        }

        // A count equal to the list size, or one above it, means everything has been shown. For
        // example, with 45 templates: at 20 the slice is 20..40, at 40 it is 40..45, and at 45
        // this else branch ends the list.
        if (currentSize - 1 != listOrigin.size() && currentSize != listOrigin.size()) {
            int nextIndex = Math.min(currentSize + ITEM_FIX, listOrigin.size());// next page end, at most ITEM_FIX more and capped at the list size
            // A count larger than the list, for example after listOrigin shrank, is treated as the
            // end and not sliced, because subList would throw IndexOutOfBoundsException when its
            // start index is past the end.
            if (currentSize > listOrigin.size()) {
                templateAdapter.setLoadedEnd();
                templateAdapter.removeLoading();
                showlistEnd();
                return;
            }
            List<TemplateModel> resultList = listOrigin.subList(currentSize, nextIndex);// next page taken from the original list
            // An empty slice marks the end but leaves the loading row in place. The other end
            // paths also call removeLoading.
            if (resultList.isEmpty()) {
                templateAdapter.setLoadedEnd();
                showlistEnd();
            } else {
                templateAdapter.addData(resultList);


            }
        } else {
            templateAdapter.setLoadedEnd();
            templateAdapter.removeLoading();
            showlistEnd();
        }
    }

    @SuppressLint("StaticFieldLeak")
    private void loadMoreData(boolean isLoadMore) {

        new Handler().postDelayed(new DeferredCallRunnable(1, this), 10);

    }

    /**
     * At the end of the list, the loading indicator gives way to the row that requests new
     * templates by email.
     */
    private void showlistEnd() {
        layoutTemplate.setVisibility(View.VISIBLE);
        layoutLoadingTemplates.setVisibility(View.GONE);
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Returns empty extras, so view models created with this fragment's defaults receive no
        // application or arguments from it.
        return CreationExtras.Empty.INSTANCE;
    }

    /**
     * Each call appends to listOrigin, so calling this twice repeats the templates.
     * topicModel.data must be non-null here, because addAll throws NullPointerException on a null
     * collection.
     */
    public void setTopic(TemplateTopic topicModel) {
        selectedTopic = topicModel;
        listOrigin.addAll(topicModel.data);

    }

    public void updateCountItemShow(int countGrid) {
        // Swaps in a grid with countGrid columns and sets the same adapter again, so the items are
        // laid out anew. This needs the view to exist already, because reTemplates is only
        // assigned in onCreateView.
        reTemplates.setLayoutManager(new GridLayoutManager(getContext(), countGrid, 1, false));
        reTemplates.setAdapter(templateAdapter);


    }

    @Override
    public void onAdClosed() {
        // Only writes a log line, and nothing else changes when an ad closes.
        Log.i("DEV", "v\u00e0o d\u01b0\u1edbi clode");
    }
}
