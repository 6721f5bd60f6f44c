/*
 * Shows an agenda list of header rows and expandable event rows in a RecyclerView, driven by a
 * presenter. The presenter is resolved from Kodein, given this fragment as its view and a
 * navigator, and then calls back into showProgress, showError or showEvents. onViewCreated wires
 * the list to an adapter that belongs to the fragment, not to the view, and only asks for a load
 * when that adapter holds no items. Tapping an event row toggles its description, which is built
 * once from an HTML template and cached on the event. Links inside a description are routed to the
 * presenter's loadUrl.
 */
package es.velvevel.app.ui.home.evaluation;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.AppResources.ViewIds;
import es.velvevel.app.R;
import es.velvevel.app.data.HtmlParser;
import es.velvevel.app.model.AgendaItem;
import es.velvevel.app.model.AgendaItem.Event;
import es.velvevel.app.model.AgendaItem.Header;
import es.velvevel.app.mvp.BrowserNavigator;
import es.velvevel.app.mvp.ViewLifecycle;
import es.velvevel.app.di.module.CalendarEventsPresenter;
import es.velvevel.app.di.module.CalendarView;
import es.velvevel.app.di.PresenterFragment;
import es.velvevel.app.extensions.ViewUtils;
import es.velvevel.app.widget.EmptyView;
import es.velvevel.app.widget.adapter.BaseListAdapter;
import es.velvevel.app.widget.adapter.BaseViewHolder;
import es.velvevel.app.widget.text.LinkClickMethod;

import java.util.HashMap;
import java.util.List;

public final class CalendarFragment extends PresenterFragment implements CalendarView {
    /**
     * Created on first use and then kept for the fragment's lifetime, so its items outlive a
     * destroyed and recreated view. Each link URL tapped in a description goes to the presenter's
     * loadUrl, looked up at click time rather than when the adapter is built.
     */
    private final Lazy adapterLazy = LazyKt.lazy(new Function0() {
        @Override
        public Object invoke() {
            return new CalendarAdapter(new Function1<String, Unit>() {
                @Override
                public Unit invoke(String it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    presenterOf(CalendarFragment.this).loadUrl(it);
                    return Unit.INSTANCE;
                }
            });
        }
    });
    /**
     * Maps a view id to the View found for it. It starts null, is created by the first
     * findCachedViewById call, and is emptied by clearViewCache.
     */
    private HashMap viewCache;

    /**
     * Picks the row type from the item's class and uses the layout resource id itself as the view
     * type number, so getLayoutRes and createItemViewHolder must agree on these two ids.
     */
    private static final class CalendarAdapter extends BaseListAdapter<AgendaItem> {
        public static final Companion companion = new Companion(null);
        /**
         * Each field serves both as the layout to inflate and as the view type compared in
         * createItemViewHolder.
         */
        private static int headerLayout = R.layout.list_item_header;
        private static int eventLayout = R.layout.list_da_upm_calendar_event;
        private final Function1<String, Unit> linkListener;

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            public final int getHeaderViewType() {
                return CalendarAdapter.headerLayout;
            }

            public final int getEventViewType() {
                return CalendarAdapter.eventLayout;
            }
        }

        public CalendarAdapter(Function1<? super String, Unit> linkListener) {
            super(null, 1, null);
            Intrinsics.checkNotNullParameter(linkListener, "linkListener");
            this.linkListener = (Function1<String, Unit>) linkListener;
        }

        @Override
        protected int getLayoutRes(AgendaItem item, int position) {
            Intrinsics.checkNotNullParameter(item, "item");
            // Header and Event are the only subclasses handled. Any other AgendaItem subtype
            // reaches the throw below and fails the bind.
            if (item instanceof Header) {
                return companion.getHeaderViewType();
            }
            if (item instanceof Event) {
                return companion.getEventViewType();
            }
            throw new NoWhenBranchMatchedException();
        }

        public boolean containsItem(AgendaItem agendaItem) {
            return super.contains(agendaItem);
        }

        public int indexOfItem(AgendaItem agendaItem) {
            return super.indexOf(agendaItem);
        }

        public int lastIndexOfItem(AgendaItem agendaItem) {
            return super.lastIndexOf(agendaItem);
        }

        /**
         * These three overrides accept any Object. A non-AgendaItem never reaches the base search:
         * contains returns false, and both index methods return -1.
         */
        @Override
        public final boolean contains(Object o) {
            return o instanceof AgendaItem ? containsItem((AgendaItem) o) : false;
        }

        @Override
        public final int indexOf(Object o) {
            return o instanceof AgendaItem ? indexOfItem((AgendaItem) o) : -1;
        }

        @Override
        public final int lastIndexOf(Object o) {
            return o instanceof AgendaItem ? lastIndexOfItem((AgendaItem) o) : -1;
        }

        @Override
        protected BaseViewHolder<? extends AgendaItem> createItemViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            // Every view type other than the header layout builds an event holder, so a third row
            // type would need its own branch here. Only event holders receive the link listener,
            // because only their descriptions hold links.
            return viewType == companion.getHeaderViewType() ? new HeaderViewHolder(parent, viewType) : new EventViewHolder(parent, viewType, this.linkListener);
        }
    }

    /**
     * Binds date, title and an expandable description for one Event. The item's full-day flag
     * serves as the expanded state, and the expand button toggles it.
     */
    static final class EventViewHolder extends BaseViewHolder<Event> {
        private final Function1<String, Unit> linkListener;
        private final Lazy htmlParserLazy;
        private final Lazy eventDateLazy;
        private final Lazy eventTitleLazy;
        private final Lazy expandTitleLazy;
        private final Lazy eventDescriptionLazy;

        public EventViewHolder(ViewGroup parent, int viewType, Function1<? super String, Unit> linkListener) {
            super(parent, viewType);
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(linkListener, "linkListener");
            this.linkListener = (Function1<String, Unit>) linkListener;
            // The parser is resolved from the holder's Kodein only on first access, which happens
            // the first time a description has to be built.
            this.htmlParserLazy = LazyKt.lazy(new Function0() {
                @Override
                public Object invoke() {
                    return (HtmlParser) EventViewHolder.this.getKodein().Instance(new TypeReference<HtmlParser>() {
                    }, null);
                }
            });
            this.eventDateLazy = LazyKt.lazy(new Function0() {
                @Override
                public Object invoke() {
                    // Each child view is looked up once, on first access, and reused across every
                    // later bind of this holder. The not-null check throws if the inflated layout
                    // lacks this id.
                    View view = EventViewHolder.this.itemView.findViewById(R.id.eventDate);
                    Intrinsics.checkNotNullExpressionValue(view, "findViewById(id)");
                    return (TextView) view;
                }
            });
            this.eventTitleLazy = LazyKt.lazy(new Function0() {
                @Override
                public Object invoke() {
                    View view = EventViewHolder.this.itemView.findViewById(R.id.eventTitle);
                    Intrinsics.checkNotNullExpressionValue(view, "findViewById(id)");
                    return (TextView) view;
                }
            });
            this.expandTitleLazy = LazyKt.lazy(new Function0() {
                @Override
                public Object invoke() {
                    View view = EventViewHolder.this.itemView.findViewById(R.id.expandTitle);
                    Intrinsics.checkNotNullExpressionValue(view, "findViewById(id)");
                    return (TextView) view;
                }
            });
            this.eventDescriptionLazy = LazyKt.lazy(new Function0() {
                @Override
                public Object invoke() {
                    View view = EventViewHolder.this.itemView.findViewById(R.id.eventDescription);
                    Intrinsics.checkNotNullExpressionValue(view, "findViewById(id)");
                    return (TextView) view;
                }
            });
            // Clicking flips the item's full-day flag and hands this holder's position to the
            // adapter's notifyItemChanged. The next bind then shows or hides the description.
            this.itemView.findViewById(R.id.expandButton).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // getItem is null until the holder has been bound, so a click before the first
                    // bind does nothing.
                    Event event = EventViewHolder.this.getItem();
                    if (event != null) {
                        Event current = EventViewHolder.this.getItem();
                        if (current != null) {
                            current.setFullDayEvent(!event.isFullDayEvent());
                        }
                        // Marking the position as changed makes the adapter rebind this row, and
                        // bind then reads the flipped flag.
                        EventViewHolder.this.getRecyclerView().getAdapter().notifyItemChanged(EventViewHolder.this.getAdapterPosition());
                    }
                }
            });
        }

        public final HtmlParser getHtmlParser() {
            return (HtmlParser) this.htmlParserLazy.getValue();
        }

        public final TextView getEventDate() {
            return (TextView) this.eventDateLazy.getValue();
        }

        public final TextView getEventTitle() {
            return (TextView) this.eventTitleLazy.getValue();
        }

        public final TextView getExpandTitle() {
            return (TextView) this.expandTitleLazy.getValue();
        }

        public final TextView getEventDescription() {
            return (TextView) this.eventDescriptionLazy.getValue();
        }

        @Override
        public void bind(Event item, int layoutPosition) {
            Intrinsics.checkNotNullParameter(item, "item");
            super.bind(item, layoutPosition);
            getEventDate().setText(item.getDateText());
            getEventTitle().setText(item.getEventTitle());
            // A true flag means expanded: the label offers "see less" and the description is
            // filled and shown. Notes already cached on the event are reused; only a null cache
            // triggers buildDescription.
            if (item.isFullDayEvent()) {
                getExpandTitle().setText(R.string.fragment_see_less);
                TextView eventDescription = getEventDescription();
                CharSequence eventNotes = item.getEventNotes();
                if (eventNotes == null) {
                    eventNotes = buildDescription(item);
                }
                eventDescription.setText(eventNotes);
                // A new LinkClickMethod is set on every expanded bind, so taps on links in the
                // description reach linkListener.
                getEventDescription().setMovementMethod(new LinkClickMethod((kotlin.jvm.functions.Function1) this.linkListener));
                ViewUtils.show((View) getEventDescription());
            } else {
                getExpandTitle().setText(R.string.fragment_see_more);
                // Collapsing only hides the view. The notes cached on the event are kept for the
                // next expand.
                ViewUtils.hide((View) getEventDescription());
            }
        }

        /**
         * Line breaks become <br> tags so they survive HTML parsing. For example, a location "Aula
         * 3\nPlanta 2" becomes "Aula 3<br>Planta 2". A null location is replaced by the
         * error_loading_location string. Both values fill the schedule template, the result is
         * parsed, and the parsed text is stored on the event.
         */
        private final CharSequence buildDescription(Event event) {
            String htmlDescription = StringsKt.replace(event.getEventDescription(), "\n", "<br>", false);
            String eventLocation = event.getEventLocation();
            String str;
            if (eventLocation == null || (str = StringsKt.replace(eventLocation, "\n", "<br>", false)) == null) {
                str = getContext().getString(R.string.error_loading_location);
            }
            // The template receives two format arguments: the converted description first, then
            // the location.
            String html = getContext().getString(R.string.schedule_description_template, htmlDescription, str);
            HtmlParser htmlParser = getHtmlParser();
            Intrinsics.checkNotNullExpressionValue(html, "html");
            CharSequence notes = htmlParser.parse(html);
            // Because the parsed result is cached on the Event, it moves with the adapter's item
            // rather than the recycled holder. Later binds of the same event therefore skip
            // parsing.
            event.setEventNotes(notes);
            return notes;
        }
    }

    /**
     * Shows a single line of text, the header's title, in the headerView TextView.
     */
    private static final class HeaderViewHolder extends BaseViewHolder<Header> {
        private final Lazy headerTextLazy;

        public HeaderViewHolder(ViewGroup parent, int viewType) {
            super(parent, viewType);
            Intrinsics.checkNotNullParameter(parent, "parent");
            this.headerTextLazy = LazyKt.lazy(new Function0() {
                @Override
                public Object invoke() {
                    View view = HeaderViewHolder.this.itemView.findViewById(R.id.headerView);
                    Intrinsics.checkNotNullExpressionValue(view, "findViewById(id)");
                    return (TextView) view;
                }
            });
        }

        public final TextView getHeaderText() {
            return (TextView) this.headerTextLazy.getValue();
        }

        @Override
        public void bind(Header item, int layoutPosition) {
            Intrinsics.checkNotNullParameter(item, "item");
            super.bind(item, layoutPosition);
            getHeaderText().setText(item.getTitle());
        }
    }

    /**
     * The cast only holds because createPresenter returns the object built by createCalendarPresenter.
     */
    public static final CalendarEventsPresenter presenterOf(CalendarFragment fragment) {
        return (CalendarEventsPresenter) fragment.getPresenter();
    }

    /**
     * The first call builds the adapter through adapterLazy; every later call returns that same
     * instance.
     */
    private final CalendarAdapter getAdapter() {
        return (CalendarAdapter) this.adapterLazy.getValue();
    }

    /**
     * Binds this fragment as the presenter's view, so its loads report back through showProgress,
     * showError and showEvents.
     */
    protected CalendarEventsPresenter createCalendarPresenter() {
        Object instance = getKodein().Instance(new TypeReference<CalendarEventsPresenter>() {
        }, null);
        CalendarEventsPresenter calendarPresenter = (CalendarEventsPresenter) instance;
        calendarPresenter.setView(this);
        // The navigator is resolved from getKodein().getKodein() and must be a BrowserNavigator for
        // setNavigator.
        Object navigator = getKodein().getKodein().Instance(new TypeReference<BrowserNavigator>() {
        }, null);
        calendarPresenter.setNavigator((BrowserNavigator) navigator);
        return calendarPresenter;
    }

    @Override
    public Integer getTitleResId() {
        return Integer.valueOf(R.string.da_upm_section_schedule);
    }

    @Override
    public String getTitle() {
        return "Agenda";
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bottom spacing equal to one divider height is added to the list before the layout
        // manager and adapter are attached.
        ViewUtils.addBottomSpacing((RecyclerView) findCachedViewById(ViewIds.recyclerView), getResources().getDimensionPixelSize(R.dimen.divider_height));
        ((RecyclerView) findCachedViewById(ViewIds.recyclerView)).setLayoutManager(new LinearLayoutManager(getContext()));
        ((RecyclerView) findCachedViewById(ViewIds.recyclerView)).setAdapter(getAdapter());
        // The adapter kept by the fragment still holds its earlier items after the view is
        // recreated. A load is therefore requested only when the adapter has no items, for example
        // on first creation.
        if (getAdapter().isEmpty()) {
            ((CalendarEventsPresenter) getPresenter()).loadCalendarEvents();
        }
    }

    @Override
    public void showProgress() {
        ((EmptyView) findCachedViewById(ViewIds.emptyView)).showLoading();
    }

    @Override
    public void showError() {
        ((EmptyView) findCachedViewById(ViewIds.emptyView)).setBackgroundResource(R.color.window_background_no_content);
        // The retry action repeats the load through the presenter. The no-content background set
        // above stays until showEvents restores the default one.
        Function0 action = new Function0() {
            @Override
            public Object invoke() {
                presenterOf(CalendarFragment.this).loadCalendarEvents();
                return Unit.INSTANCE;
            }
        };
        ((EmptyView) findCachedViewById(ViewIds.emptyView)).showErrorRes(R.string.error_loading_schedule, R.string.retry, action);
    }

    @Override
    public void showEvents(List<? extends AgendaItem> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // Items go to the adapter first. Then the empty view gets the default background back and
        // switches to showing content.
        getAdapter().addAll(list);
        ((EmptyView) findCachedViewById(ViewIds.emptyView)).setBackgroundResource(R.color.window_background_default);
        ((EmptyView) findCachedViewById(ViewIds.emptyView)).showContent();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_da_upm_calendar;
    }

    @Override
    public ViewLifecycle createPresenter() {
        return createCalendarPresenter();
    }

    @Override
    public void clearViewCache() {
        // The cache is still null if no lookup has happened yet, and there is nothing to clear.
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        ((RecyclerView) findCachedViewById(ViewIds.recyclerView)).setAdapter(null);
        // The adapter is detached while the RecyclerView can still be found, because the adapter
        // lives on in the fragment. The cache is cleared afterwards so the next view's ids are
        // searched afresh.
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public View findCachedViewById(int id) {
        // Returns a cached view when present. With no root view it returns null without caching
        // anything. Otherwise it searches the root and stores the result. A null result is also
        // stored but reads back as a miss, so later calls search again.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View rootView = getView();
        if (rootView == null) {
            return null;
        }
        View found = rootView.findViewById(id);
        this.viewCache.put(Integer.valueOf(id), found);
        return found;
    }
}
