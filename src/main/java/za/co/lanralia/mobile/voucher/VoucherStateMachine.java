/*
 * Runs the screens of a voucher client: it reads a Hashtable stored under "avDataStore", logs the
 * member in, builds home tabs from the member's voucher entries and loads voucher lists, cards and
 * maps. Server calls are request subclasses handed to k.e().a or display.a, and their stream
 * overrides write the results into components. The dataStore table is the shared state: the
 * location listener, login and profile save write it, and paging, detail requests and row
 * rendering read the member id and location from it. A select... hook must set the search fields
 * before onAllVouchersFormShown and loadVoucherList build the paged list model.
 */
package za.co.lanralia.mobile.voucher;

import com.codename1.c.c;
import com.codename1.d.k;
import com.codename1.d.m;
import com.codename1.d.n;
import com.codename1.f.e;
import com.codename1.j.ac;
import com.codename1.j.ad;
import com.codename1.j.ae;
import com.codename1.j.d_2;
import com.codename1.j.f_2;
import com.codename1.j.g_2;
import com.codename1.j.h.d;
import com.codename1.j.h_2;
import com.codename1.j.i;
import com.codename1.j.l;
import com.codename1.j.o;
import com.codename1.j.q;
import com.codename1.j.s;
import com.codename1.j.t;
import com.codename1.j.y;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import za.co.lanralia.mobile.model.Claim;
import za.co.lanralia.mobile.model.Location;
import za.co.lanralia.mobile.model.LocationList;
import za.co.lanralia.mobile.model.Member;
import za.co.lanralia.mobile.model.Payment;
import za.co.lanralia.mobile.model.Voucher;
import za.co.lanralia.mobile.service.AuthRequest;
import za.co.lanralia.mobile.service.DeleteRequest;
import za.co.lanralia.mobile.service.DetailRequest;
import za.co.lanralia.mobile.service.InitRequest;
import za.co.lanralia.mobile.service.ListRequest;
import za.co.lanralia.mobile.service.LoginRequest;
import za.co.lanralia.mobile.service.RegisterRequest;
import za.co.lanralia.mobile.service.SearchRequest;
import za.co.lanralia.mobile.service.StatusRequest;
import za.co.lanralia.mobile.service.SubmitRequest;
import za.co.lanralia.mobile.service.UpdateRequest;
import za.co.lanralia.mobile.main.VoucherSearchLauncher;
import za.co.lanralia.mobile.ui.AppStateMachine;

public class VoucherStateMachine extends AppStateMachine {

    /**
     * Holds the entries of the member's voucher array whose status is "main". It is rebuilt on
     * each buildVoucherList call and used there to decide which home tabs are kept.
     */
    private static Vector mainVouchers;
    /**
     * The type tabs of the list screen, set in onAllVouchersFormShown. voucherTypeTabs.t().ac() is
     * the container a reloaded list goes into, so the tag radios and tab changes rely on this
     * being set first.
     */
    private static ac voucherTypeTabs;
    /**
     * One progress dialog shared by the request paths. It is created with
     * progressIndicatorFactory.a_() the first time and only has bw() called on it afterwards. The
     * paths that use it call by() on it after handing their request over.
     */
    private static com.codename1.j.k progressDialog;
    /**
     * The value of l.c().T(), read in registerComponents. It is compared with "me" and "ios" to
     * choose commands, layouts and which containers are passed to o.
     */
    private static String platform;
    /**
     * Text from the last terms reply that came with version 1. onTermsFormShown copies whatever it
     * holds at that moment, which is null before any such reply.
     */
    private static String termsText;
    /**
     * Start dates of the "main" entries, in the same order as mainVouchers.
     */
    public static Vector voucherTypeNames;
    /**
     * Set by each select hook. showVoucherDetails compares it with "Voucher Book" to choose which
     * book command goes with grabButton.
     */
    private static String listTitle;
    /**
     * The mode sent with each page request. The select hooks set "", "download" or "book", and
     * loadVoucherList then replaces it with that mode plus "_X_" and a width. This is why the
     * checks elsewhere use startsWith("download").
     */
    private static String searchMode;
    /**
     * Identity marker for a slot whose page has been requested. The model and the renderer compare
     * against it with ==, so only this instance counts.
     */
    static final Object loadingPlaceholder = new Object();
    /**
     * Identity marker appended to voucherSlots when a page comes back empty. The renderer sets
     * noVouchersFound when it meets it.
     */
    static s noResultsLabel = new s("No Results");
    private static k display = k.e();
    /**
     * Only set to true, in onMainFormShown.
     */
    private static boolean splashShown = false;
    /**
     * Source of progressDialog. a_() is called on it only while progressDialog is still null.
     */
    private static c progressIndicatorFactory = new c();
    /**
     * Returned by the renderer for unselected rows whose data is still loading.
     */
    private static s loadingLabel = new s();
    /**
     * Heading of the list screen. Its text is built from titlePrefix, typeName and titleSuffix
     * followed by " Vouchers", and onAllVouchersFormShown starts it at listTitle.
     */
    private static s titleLabel = new s();
    /**
     * Each select hook sets this, for example "Home " in selectHomeVouchers. onMainFormShown
     * clears it together with the other two title parts.
     */
    private static String titlePrefix = "";
    /**
     * Start date of the chosen type tab, or a single space for tab 0.
     */
    private static String typeName = "";
    /**
     * The bl() value of the chosen tag radio, or a single space when that value is "All".
     */
    private static String titleSuffix = "";
    /**
     * Heading of voucherDetailForm. The detail, book and redeem handlers each pass their own text
     * to it.
     */
    private static s detailTitleLabel = new s();

    /**
     * Has one slot per voucher in the result. A slot is null until it is asked for,
     * loadingPlaceholder once its page is requested, then a Location; noResultsLabel is appended
     * when a page is empty. Each new VoucherListModel replaces the vector, and it is also handed
     * to VoucherSearchLauncher for the map.
     */
    private Vector voucherSlots;
    /**
     * True after selectAllVouchers, selectDownloadedVouchers and selectVoucherBook. Together with
     * the three location flags it picks the search constant in onMapViewFormShown.
     */
    private boolean showAllVouchers;
    /**
     * True only after selectNearbyVouchers. It also gates the current-position marker on the
     * single-voucher map.
     */
    private boolean showCurrentLocation;
    /**
     * True only after selectHomeVouchers. It also gates the home marker on the single-voucher map.
     */
    private boolean showHomeLocation;
    /**
     * True only after selectWorkVouchers. It also gates the work marker on the single-voucher map.
     */
    private boolean showWorkLocation;

    /**
     * memberNumber and password are read from dataStore in registerComponents and used for the
     * silent login in onMainFormShown. Both stay null when nothing was stored.
     */
    private String memberNumber;
    private String password;

    /**
     * Set only by the AuthRequest handler in loginMember, and null until a reply carries a Member.
     * buildVoucherList, the tell-a-friend listener and the profile code read its fields.
     */
    private Member member;
    /**
     * addToBookButton, removeButton and grabButton are created once in initialize. The detail,
     * redeem and book code passes these same instances to a and g on voucherDetailForm.
     */
    private f_2 addToBookButton;
    private f_2 removeButton;
    private f_2 grabButton;
    private f_2 backButton;

    /**
     * Positions of tabs to drop, stored as strings and parsed back with Integer.parseInt.
     */
    private Vector indicesToRemove;

    /**
     * The last logo read by a logo request. The cards are given it before a new one arrives.
     */
    private q voucherImage;

    /**
     * The searchMode value set by the last loadVoucherList call. List clicks and the
     * single-voucher map test it with startsWith("download").
     */
    private String currentSearch;

    /**
     * Fetched from voucherDetailForm on the first showVoucherDetails call. It trades places with
     * redeemCardContainer in the form's Center.
     */
    private i detailsContainer;

    /**
     * screenWidth is l.c().y() at initialize. rowHeight is a tenth of l.c().z() with integer
     * division, for example 80 when z() returns 800, and is passed to m() on most buttons.
     */
    private int screenWidth;
    private int rowHeight;

    /**
     * filtersContainer is the row of button copies that showVoucherDetails puts in South on some
     * platforms. filtersLayout, built with 1 and 2, is used for the two-button case.
     */
    private i filtersContainer;
    private com.codename1.j.g.a filtersLayout;

    /**
     * The Claim loaded for a downloaded or redeemed voucher. onAllVouchersFormShown resets it to
     * null, and onSingleMapViewShown uses it only when it is non-null in download mode.
     */
    private Claim currentVoucher;

    /**
     * The Payment loaded by showVoucherDetails. The book commands, the list click and the
     * single-voucher map read it, so it must be loaded before they run.
     */
    private Payment voucherDetail;

    /**
     * The tell-a-friend components, fetched again from homeForm on each sendTellAFriend call.
     */
    private s contactMessageLabel;
    private ae senderNameField;
    private ae senderSurnameField;
    private ae senderMobileField;
    private ae senderEmailField;
    /**
     * The profile components, fetched again on each setupProfileForm call and read by the save
     * listener when it runs.
     */
    private ae profileNameField;
    private ae profileMobileField;
    private ae profileEmailField;
    private ae profilePasswordField;
    private ad profileStatusLabel;
    // The buttons that already have their listener, so that selecting a tab again adds none
    private com.codename1.j.a_2 tafSendButton;
    private com.codename1.j.a_2 loginButton;
    private com.codename1.j.a_2 profileSaveButton;

    /**
     * vtypeVouchers holds the "vtype" entries in the order the type tabs are created, so a tab
     * index is also an index into it. voucherTags holds the "voucherTag" entries behind the tag
     * radios.
     */
    Vector vtypeVouchers;
    /**
     * The list currently on the list screen. loadVoucherList passes the previous one to o before
     * making a new one.
     */
    t voucherList;
    Vector voucherTags;

    /**
     * The form passed to onMainFormShown. The tab, login, profile and text requests all look up
     * their components in it.
     */
    private o homeForm;
    private i voucherListContainer;
    private o voucherDetailForm;
    private o downloadedVoucherForm;
    private o searchForm;
    /**
     * Keeps ensurePageLoaded from starting a second fetch while a fetchPage call it started is
     * running.
     */
    private boolean loadingInProgress;
    /**
     * Shared key-value table read in registerComponents. Keys used here include memberNumber,
     * password, memberId, latitude, longitude, locby, homeLatitude, homeLongitude, workLatitude
     * and workLongitude.
     */
    private Hashtable dataStore;
    /**
     * Tag and type filters sent with each page request. Every select hook resets both to -1.
     */
    private int selectedTagId;
    /**
     * Coordinates sent with page requests. The location select hooks take them from dataStore, and
     * they are null for the all, downloaded and book lists.
     */
    private String searchLatitude;
    private String searchLongitude;
    private int selectedTypeId;
    /**
     * Shared by the single-voucher map and VoucherSearchLauncher.
     */
    private final com.codename1.f.b.a mapProvider = new com.codename1.f.b.a("YOUR_GOOGLE_MAPS_API_KEY");
    /**
     * Taken from b() when the object is built. Every icon in this class is fetched from it by file
     * name through theme.e.
     */
    private final com.codename1.j.h.c theme = b();
    /**
     * Two separate instances are made from the same "MemberVoucherContainer" entry. The redeem
     * card on voucherDetailForm and the card on downloadedVoucherForm therefore do not share
     * components.
     */
    private i redeemCardContainer = createForm(theme, "MemberVoucherContainer");
    private i downloadCardContainer = createForm(theme, "MemberVoucherContainer");
    /**
     * Passed as the first argument of each InitRequest and not changed in this class.
     */
    int requestStartIndex = -1;
    private boolean voucherBookMode = false;
    private boolean loggedIn = false;
    /**
     * The renderer sets it when it meets noResultsLabel, and it is cleared when a page with
     * entries arrives. While it is true, list clicks do nothing.
     */
    private boolean noVouchersFound = false;
    /**
     * The last position given to the location listener, or null before one arrives.
     */
    private com.codename1.e.a currentLocation = null;
    /**
     * Lets onMainFormShown add its Exit commands on its first run only.
     */
    private boolean firstLaunch = true;

    public VoucherStateMachine(String resFile) {
        super(resFile);
    }

    /**
     * initialize calls this first, so platform and dataStore are ready before any form code runs.
     * A stored table is kept only when it holds a memberNumber; otherwise a new empty table
     * replaces it, and other stored keys are dropped with it.
     */
    @Override
    protected void registerComponents() {
        platform = l.c().T();
        dataStore = (Hashtable) com.codename1.d.m.a().e("avDataStore");

        if (dataStore != null && dataStore.get("memberNumber") != null) {
            memberNumber = (String) dataStore.get("memberNumber");
            password = (String) dataStore.get("password");
        } else {
            dataStore = new Hashtable();
        }
        // Both callbacks rewrite latitude, longitude and locby together and then store the table,
        // so readers find the three keys consistent.
        try {
            com.codename1.e.c.e().a(new com.codename1.e.b() {
                @Override
                public void a(com.codename1.e.a loc) {
                    // The position is replaced by reference. A null position clears the keys
                    // below.
                    if (currentLocation != loc) {
                        currentLocation = loc;
                    }
                    if (currentLocation != null) {
                        // Coordinates are stored as strings, e.g. -26.2 becomes "-26.2". The
                        // home-button checks and Double.parseDouble read them back later.
                        dataStore.put("latitude", "" + currentLocation.a());
                        dataStore.put("longitude", "" + currentLocation.b());
                        dataStore.put("locby", "gps");
                    } else {
                        dataStore.put("latitude", "");
                        dataStore.put("longitude", "");
                        dataStore.put("locby", "");
                    }
                    com.codename1.d.m.a().a("avDataStore", dataStore);
                }

                @Override
                public void a(int direction) {
                    // Any non-zero value clears the stored position; zero leaves it as it is.
                    if (direction != 0) {
                        dataStore.put("latitude", "");
                        dataStore.put("longitude", "");
                        dataStore.put("locby", "");
                        com.codename1.d.m.a().a("avDataStore", dataStore);
                    }
                }
            });
        } catch (Exception ex) {
            // If registering the listener throws, the position keys are cleared. This also makes
            // buildVoucherList pass the nearby button to o.
            dataStore.put("latitude", "");
            dataStore.put("longitude", "");
            dataStore.put("locby", "");
            com.codename1.d.m.a().a("avDataStore", dataStore);
        }
    }

    /**
     * Calls registerComponents, passes each component type name with its class to d.a, and creates
     * the four shared commands. It then loads the resource if asked, prepares the shared forms and
     * returns the splash form.
     */
    @Override
    public i initialize(com.codename1.j.h.c res, String resPath, boolean loadBefore) {
        registerComponents();
        d.a("ComponentGroup", h_2.class);
        d.a("Button", com.codename1.j.a_2.class);
        d.a("MapComponent", e.class);
        d.a("Tabs", ac.class);
        d.a("MultiButton", com.codename1.c.d.class);
        d.a("Form", o.class);
        d.a("InfiniteProgress", c.class);
        d.a("Label", s.class);
        d.a("TextArea", ad.class);
        d.a("TextField", ae.class);
        d.a("Container", i.class);

        // Calls bv on searchForm, so a list screen must have been shown before this command is
        // used.
        backButton = new f_2("Back") {
            @Override
            public void a(com.codename1.j.b.a e) {
                searchForm.bv();
            }
        };

        addToBookButton = new f_2("Add to Book") {
            @Override
            public void a(com.codename1.j.b.a e) {
                addVoucherToBook();
            }
        };

        removeButton = new f_2("Remove") {
            @Override
            public void a(com.codename1.j.b.a e) {
                removeVoucherFromBook();
            }
        };

        // Loads the redeem card for voucherList.E(). That value must be a Location, or the cast
        // throws.
        grabButton = new f_2("GRAB IT") {
            @Override
            public void a(com.codename1.j.b.a e) {
                loadVoucherPage(((Location) voucherList.E()).getId(), "");
                voucherDetailForm.bl();
            }
        };

        if (loadBefore) {
            if (res == null) {
                try {
                    // A path ending in ".res" goes through com.codename1.j.h.c.d and prints a
                    // notice. Any other path goes through c.
                    if (resPath.endsWith(".res")) {
                        res = com.codename1.j.h.c.d(resPath);
                        System.out.println("Warning: you should construct the state machine without the .res extension to allow theme overlays");
                    } else {
                        res = com.codename1.j.h.c.c(resPath);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // When the resource cannot be read, the message is reported through
                    // com.codename1.j.k.a and then l.c().J() is called.
                    com.codename1.j.k.a("Exception", e.getMessage(), "OK", null);
                    l.c().J();
                }
            }
            loadTheme(res);
        }

        titleLabel.d(true);
        titleLabel.z(true);
        titleLabel.a(2L, true);
        titleLabel.a_("Title");
        titleLabel.g(1);

        // The detail form, its title label and the downloaded-voucher form are created once here
        // and reused by every detail, redeem and download call.
        voucherDetailForm = (o) createForm(res, "VoucherDetails");
        detailTitleLabel.d(true);
        detailTitleLabel.z(true);
        detailTitleLabel.a(2L, true);
        detailTitleLabel.a_("Title");
        voucherDetailForm.c(detailTitleLabel);

        downloadedVoucherForm = (o) createForm(res, "DownloadedMemberVoucherForm");
        downloadedVoucherForm.t().aD().b(4);
        // The single-voucher map's own back commands lead to this form in download mode.
        downloadedVoucherForm.a(backButton, 1);

        downloadedVoucherForm.d(backButton);

        // The row component that VoucherCellRenderer fills and returns for every loaded row.
        voucherListContainer = createForm(res, "Voucher");

        screenWidth = l.c().y();
        rowHeight = l.c().z() / 10;

        filtersContainer = new i();
        filtersContainer.a_("filtersContainer");

        // The 1-by-2 layout is for the grab and add-to-book copies. The value 50 is passed to the
        // static com.codename1.j.g.a.a.
        filtersLayout = new com.codename1.j.g.a(1, 2);
        com.codename1.j.g.a.a(50);

        // On "me" the map view container is passed to o on the downloaded form. On other platforms
        // the map button is only given rowHeight.
        if (platform.equals("me")) {
            downloadedVoucherForm.o(getDownloadedVoucherDetailsMapViewContainer(downloadedVoucherForm));
        } else {
            getVoucherDetailsMapViewButton(downloadedVoucherForm).m(rowHeight);
        }

        o splashForm;
        // With a resource, the splash form comes from a("AVMobiSplashForm", null). Without one, it
        // is created from the path, and d, bw and e are called with or on it here.
        if (res != null) {
            b(resPath);
            a(res);
            splashForm = a("AVMobiSplashForm", (f_2) null);
        } else {
            splashForm = (o) b(resPath, "AVMobiSplashForm");
            this.d(splashForm);
            splashForm.bw();
            this.e(splashForm);
        }
        return splashForm;
    }

    /**
     * Both splash images go through a with half of screenWidth (240 for a width of 480) and -1.
     */
    @Override
    protected void onAvSplashFormShown(o form) {
        getAvSplashLogoLabel(form).d(getAvSplashLogoLabel(form).bm().a(screenWidth * 5 / 10, -1));

        getBlurbSplashLabel(form).d(getBlurbSplashLabel(form).bm().a(screenWidth * 5 / 10, -1));
    }

    /**
     * Adds a Back command leading to homeForm, through f on "me" and through d elsewhere. The
     * signup listener sends the contact number in a SubmitRequest and puts the returned status on
     * this form.
     */
    @Override
    protected void onSignupFormShown(o form) {
        getSignupButton(form).m(rowHeight);
        super.onSignupFormShown(form);
        if (platform.equals("me")) {
            form.g(form.bN());
            form.f(new f_2("Back") {
                @Override
                public void a(com.codename1.j.b.a e) {
                    homeForm.bv();
                }
            });
        } else {
            form.d(new f_2("Back") {
                @Override
                public void a(com.codename1.j.b.a e) {
                    homeForm.bv();
                }
            });
        }

        getSignupButton(form).a(new com.codename1.j.b.b() {
            @Override
            public void a(com.codename1.j.b.a evt) {
                if (progressDialog == null) {
                    progressDialog = progressIndicatorFactory.a_();
                } else {
                    progressDialog.bw();
                }
                // Only the contact number is sent; the other seven arguments are null.
                SubmitRequest tr = new SubmitRequest(getSignupRequestContactNumberField(form).t(), null, null, null, null, null, null, null) {
                    @Override
                    protected void a(InputStream input) throws IOException {
                        DataInputStream dis = new DataInputStream(input);
                        short version = dis.readShort();
                        // A version other than 1 is followed by a UTF message, which is reported.
                        // The handler then still reads the status value.
                        if (version != 1) {
                            com.codename1.j.k.a("Exception", dis.readUTF(), "OK", null);
                        }

                        String status = (String) readValue(dis);
                        getSignupResultMessage(form).b(status);
                        dis.close();
                        input.close();
                    }

                    @Override
                    protected void a(Exception e) {
                        com.codename1.j.k.a("Exception", e.getMessage(), "OK", null);
                    }
                };
                k.e().a(tr);
                progressDialog.by();
            }
        });
    }

    /**
     * Back handling is the same as on the signup form. The submit button sends the single generic
     * field in a DetailRequest and puts the reply into this form's result area.
     */
    @Override
    protected void onForgotPasswordFormShown(o form) {
        if (platform.equals("me")) {
            form.g(form.bN());
            form.f(new f_2("Back") {
                @Override
                public void a(com.codename1.j.b.a e) {
                    homeForm.bv();
                }
            });
        } else {
            form.d(new f_2("Back") {
                @Override
                public void a(com.codename1.j.b.a e) {
                    homeForm.bv();
                }
            });
        }
        final ae genericField = getForgotPasswordGenericField(form);
        final com.codename1.j.a_2 submitButton = getForgotPasswordSubmitButton(form);

        getForgotPasswordSubmitButton(form).m(rowHeight);
        final ad status = getForgotPasswordResultMessage(form);
        submitButton.a(new com.codename1.j.b.b() {
            @Override
            public void a(com.codename1.j.b.a evt) {
                if (progressDialog == null) {
                    progressDialog = progressIndicatorFactory.a_();
                } else {
                    progressDialog.bw();
                }
                DetailRequest tr = new DetailRequest(genericField.t()) {
                    @Override
                    protected void a(InputStream input) throws IOException {
                        DataInputStream dis = new DataInputStream(input);
                        short version = dis.readShort();
                        if (version != 1) {
                            com.codename1.j.k.a("Exception", dis.readUTF(), "OK", null);
                        }

                        String message = (String) readValue(dis);

                        status.b(message);
                        // The reply area is also given "RedeemVouchersTextArea" through a_ once a
                        // reply arrives.
                        status.a_("RedeemVouchersTextArea");
                        dis.close();
                        input.close();
                    }

                    @Override
                    protected void a(Exception e) {
                        com.codename1.j.k.a("Exception", e.getMessage(), "OK", null);
                    }
                };
                k.e().a(tr);
                progressDialog.by();
            }
        });
    }

    /**
     * Starts a new terms request and at once copies termsText into this form. The request's own
     * handler writes into homeForm, so this form receives the text of an earlier completed
     * request, or null on the first visit.
     */
    @Override
    protected void onTermsFormShown(o form) {
        if (platform.equals("me")) {
            form.g(form.bN());
            form.f(new f_2("Back") {
                @Override
                public void a(com.codename1.j.b.a e) {
                    homeForm.bv();
                }
            });
        } else {
            form.d(new f_2("Back") {
                @Override
                public void a(com.codename1.j.b.a e) {
                    homeForm.bv();
                }
            });
        }
        loadTermsAndConditions();
        getTermsFormContainerTextArea(form).b(termsText);
    }

    /**
     * Only the in-memory table changes here. The flag is stored the next time another path stores
     * dataStore.
     */
    @Override
    protected void onDisclaimerAccepted(g_2 component, com.codename1.j.b.a evt) {
        dataStore.put("isUserNotifiedOfDisclaimerTerms", Boolean.TRUE);
    }

    @Override
    protected void onAvSplashFormHidden(o form) {
        super.onAvSplashFormHidden(form);
    }

    /**
     * Checks the version with the server, resets the title parts and adds the Exit commands once.
     * It then starts the silent login and builds the home content when a member is already known.
     */
    @Override
    protected void onMainFormShown(o form) {
        // The server answers with a non-empty string when the installed version has to be replaced
        LoginRequest tr = new LoginRequest(l.c().a("AppVersion", null) + "_X_" + l.c().a("User-Agent", null)) {
            @Override
            protected void a(InputStream input) throws IOException {
                DataInputStream dis = new DataInputStream(input);
                short version = dis.readShort();
                if (version != 1) {
                    com.codename1.j.k.a("Exception gertre", dis.readUTF(), "OK", null);
                }

                String loginStatus = (String) readValue(dis);
                // A non-empty reply is passed to l.c().b and then l.c().J() is called. An empty or
                // null reply lets the screen continue.
                if (loginStatus != null && !loginStatus.equals("")) {
                    l.c().b(loginStatus);
                    l.c().J();
                }
            }
        };
        k.e().a(tr);

        // Later code finds the main form through homeForm, so it is stored before anything else
        // runs.
        homeForm = form;
        titlePrefix = "";
        typeName = "";
        titleSuffix = "";

        // The error label on the shared row component is set up here, before any row is drawn.
        s errorLabel = getVoucherErrorTextLabel(voucherListContainer);
        errorLabel.d(true);
        errorLabel.z(true);
        errorLabel.a(2L, true);

        // Exit commands are added only on the first show, so returning to this form adds no more.
        // On "me" they are added through both f and d.
        if (firstLaunch) {
            if (platform.equals("me")) {
                homeForm.f(new f_2("Exit") {
                    @Override
                    public void a(com.codename1.j.b.a e) {
                        l.c().J();
                    }
                });
            }
            homeForm.d(new f_2("Exit") {
                @Override
                public void a(com.codename1.j.b.a e) {
                    l.c().J();
                }
            });

            firstLaunch = false;
        }

        if (!splashShown) {
            splashShown = true;
        }
        // The silent login passes no label, so no dialog is used and a failure sets no message.
        if (!loggedIn) {
            loginMember(memberNumber, password, null);
        }

        // Only the AuthRequest handler sets member. The home content is built here only when a
        // reply has arrived before this check; a show before that builds nothing.
        if (member != null) {
            buildVoucherList();
        }
    }

    /**
     * Requires member to be non-null. It sorts the member's entries by status, drops tabs with no
     * matching entry, sizes tab icons and wires the tab listener and buttons. It then passes
     * location buttons that lack stored coordinates to o and starts the button movement.
     */
    private void buildVoucherList() {
        final ac tabs = getMainFormTabs(homeForm);
        final s welcome = new s("REDEEM VOUCHERS NOW");
        welcome.a_("Title");
        welcome.d(true);
        welcome.z(true);
        welcome.a(2L, true);
        // The welcome label goes to homeForm through c, and its text follows the selected tab.
        homeForm.c(welcome);

        welcome.g(1);
        tabs.b(false);
        vtypeVouchers = new Vector();
        mainVouchers = new Vector();
        voucherTypeNames = new Vector();
        voucherTags = new Vector();

        // Entries are sorted by status string. Any status other than "vtype", "main" and
        // "voucherTag" is dropped.
        for (int i = 0; i < member.getVouchers().length; i++) {
            if (member.getVouchers()[i].getStatus().equals("vtype")) {
                vtypeVouchers.add(member.getVouchers()[i]);
            } else if (member.getVouchers()[i].getStatus().equals("main")) {
                mainVouchers.add(member.getVouchers()[i]);
                voucherTypeNames.add(member.getVouchers()[i].getStartDate());
            } else if (member.getVouchers()[i].getStatus().equals("voucherTag")) {
                voucherTags.add(member.getVouchers()[i]);
            }
        }

        // Tabs without a matching "main" or "browser" entry are removed
        indicesToRemove = new Vector();
        for (int i = 0; i < tabs.p(); i++) {
            boolean remove = true;
            for (int j = 0; j < mainVouchers.size(); j++) {
                // A tab is kept when its aX() value equals the voucher type of any entry in
                // mainVouchers.
                if (tabs.w(i).aX().equals(((Voucher) mainVouchers.get(j)).getVoucherType()) && ((Voucher) mainVouchers.get(j)).getStatus().equals("main")) {
                    remove = false;
                } else if (tabs.w(i).aX().equals(((Voucher) mainVouchers.get(j)).getVoucherType()) && ((Voucher) mainVouchers.get(j)).getStatus().equals("browser")) {
                    remove = false;
                }
            }

            if (remove) {
                indicesToRemove.addElement("" + i);
            }
        }

        // Removing from the highest index down keeps the lower stored indexes valid. For indexes 1
        // and 3, removing 1 first would move old tab 3 to position 2, and the next call would hit
        // the wrong tab.
        for (int i = indicesToRemove.size() - 1; i >= 0; i--) {
            tabs.i(Integer.parseInt(indicesToRemove.get(i).toString()));
        }

        // On "me" the tab now at position 3 is also removed. This is why the listener below maps
        // tabs 3 and 4 differently on that platform.
        if (platform.equals("me")) {
            tabs.i(3);
        }

        if (platform.equals("me")) {
            // Each tab's h(i) and g(i) values go through a with 18% and 15% of screenWidth, 86 and
            // 72 for a width of 480. On "me" the first argument is "" instead of f(i).
            for (int i = 0; i < tabs.p(); i++) {
                tabs.a(i, (tabs.h(i).a(((screenWidth * 18) / 100), -1)));
                tabs.a("", (tabs.g(i).a(((screenWidth * 15) / 100), -1)), i);
            }
        } else {
            for (int i = 0; i < tabs.p(); i++) {
                tabs.a(i, (tabs.h(i).a(((screenWidth * 18) / 100), -1)));
                tabs.a(tabs.f(i), (tabs.g(i).a(((screenWidth * 15) / 100), -1)), i);
            }
        }

        // Each tab change sets the welcome text, and some tabs also start a request. On "me" tab 3
        // is contact and tab 4 is tell-a-friend; elsewhere 3 is terms, 4 is contact and 5 is
        // tell-a-friend. Tab 1 is login or profile depending on loggedIn.
        tabs.a(new com.codename1.j.b.e() {
            @Override
            public void b(int source, int target) {
                if (target == 2) {
                    welcome.b("How It Works");
                    requestHowItWorks();
                }
                if (target == 4) {
                    if (platform.equals("me")) {
                        welcome.b("Tell A Friend");
                        sendTellAFriend();
                    } else {
                        welcome.b("Contact Us");
                        requestContactInfo();
                    }
                }
                if (target == 3) {
                    if (platform.equals("me")) {
                        welcome.b("Contact Us");
                        requestContactInfo();
                    } else {
                        welcome.b("Terms & Conditions");
                        loadTermsAndConditions();
                    }
                }

                if (target == 1 && !loggedIn) {
                    welcome.b("Login/Signup");
                    setupLoginForm();
                }

                if (target == 1 && loggedIn) {
                    welcome.b("Profile");
                    setupProfileForm();
                }

                if (target == 0) {
                    welcome.b("REDEEM VOUCHERS NOW");
                }
                if (target == 5) {
                    welcome.b("Tell A Friend");
                    sendTellAFriend();
                }
            }
        });

        tabs.f(true);
        tabs.B(true);

        // Wires the tell-a-friend send button once here, before that tab is opened.
        sendTellAFriend();

        getAllVouchersButton(homeForm).m(rowHeight);
        getAllVouchersButton(homeForm).aD().a(getAllVouchersButton(homeForm).aD().c().a(-1, rowHeight));

        getVoucherBookButton(homeForm).m(rowHeight);
        getVoucherBookButton(homeForm).aD().a(getVoucherBookButton(homeForm).aD().c().a(-1, rowHeight));

        getDownloadedVouchersButton(homeForm).m(rowHeight);
        getDownloadedVouchersButton(homeForm).aD().a(getDownloadedVouchersButton(homeForm).aD().c().a(-1, rowHeight));

        // When logged in, the login/signup container is passed to o on the button container.
        // Otherwise its buttons get rowHeight, and the main login button passes 1 to tabs.x, the
        // index the listener treats as login or profile.
        if (loggedIn) {
            getMainFormButtonContainer(homeForm).o(getLoginSignupMainContainer(homeForm));
            getProfileSaveButton(homeForm).m(rowHeight);
            getTafSendButton(homeForm).m(rowHeight);
        } else {
            getMainLoginButton(homeForm).m(rowHeight);
            getViewTermsButton(homeForm).m(rowHeight);
            getForgotPasswordButton(homeForm).m(rowHeight);
            getLoginButton(homeForm).m(rowHeight);
            getTafSendButton(homeForm).m(rowHeight);

            getMainLoginButton(homeForm).a(new com.codename1.j.b.b() {
                @Override
                public void a(com.codename1.j.b.a e) {
                    tabs.x(1);
                    homeForm.bl();
                }
            });
        }

        // The home and work buttons are kept only when login stored non-empty coordinates for
        // them. The nearby button is kept only when the location listener stored a latitude.
        if (dataStore.get("homeLatitude") != null && !dataStore.get("homeLatitude").equals("")) {
            getHomeVouchersButton(homeForm).m(rowHeight);
            getHomeVouchersButton(homeForm).aD().a(getHomeVouchersButton(homeForm).aD().c().a(-1, rowHeight));
        } else {
            getMainFormButtonContainer(homeForm).o(getHomeVouchersButton(homeForm));
        }
        if (dataStore.get("workLatitude") != null && !dataStore.get("workLatitude").equals("")) {
            getWorkVouchersButton(homeForm).m(rowHeight);
            getWorkVouchersButton(homeForm).aD().a(getWorkVouchersButton(homeForm).aD().c().a(-1, rowHeight));
        } else {
            getMainFormButtonContainer(homeForm).o(getWorkVouchersButton(homeForm));
        }
        if (dataStore.get("latitude") != null && !dataStore.get("latitude").equals("")) {
            getNearbyButton(homeForm).m(rowHeight);
            getNearbyButton(homeForm).aD().a(getNearbyButton(homeForm).aD().c().a(-1, rowHeight));
        } else {
            getMainFormButtonContainer(homeForm).o(getNearbyButton(homeForm));
        }

        homeForm.bl();

        // Buttons slide in from alternating sides
        i buttonContainer = getMainFormButtonContainer(homeForm);
        // Even positions get -S() and odd positions +S() before v(1000) is called on the
        // container.
        for (int i = 0; i < buttonContainer.bo(); i++) {
            g_2 button = buttonContainer.t(i);
            if (i % 2 == 0) {
                button.j(-button.S());
            } else {
                button.j(button.S());
            }
        }
        buttonContainer.f(true);
        buttonContainer.v(1000);
    }

    /**
     * Fetches the tell-a-friend fields again on each call. The send listener is added only the
     * first time this send button is seen, so repeated tab visits do not attach it twice.
     */
    private void sendTellAFriend() {
        senderNameField = getFirstNameTextField(homeForm);
        senderSurnameField = getLastNameTextField(homeForm);
        senderMobileField = getMobileNumberField(homeForm);
        senderEmailField = getEmailAddressField(homeForm);
        com.codename1.j.a_2 sendButton = getTafSendButton(homeForm);

        contactMessageLabel = getTellAFriendSendStatusLabel(homeForm);
        if (sendButton == tafSendButton) {
            return;
        }
        tafSendButton = sendButton;
        sendButton.a(new com.codename1.j.b.b() {
            @Override
            public void a(com.codename1.j.b.a evt) {
                if (progressDialog == null) {
                    progressDialog = progressIndicatorFactory.a_();
                } else {
                    progressDialog.bw();
                }
                // Sends the member's name and address together with the friend's full name (first
                // and last joined by a space), mobile and email. member must be set when the
                // button is pressed.
                RegisterRequest tr = new RegisterRequest(member.getName(), senderNameField.t() + " " + senderSurnameField.t(), member.getAddress(), senderMobileField.t(), senderEmailField.t()) {
                    @Override
                    protected void a(InputStream input) throws IOException {
                        DataInputStream dis = new DataInputStream(input);
                        short version = dis.readShort();
                        if (version != 1) {
                            com.codename1.j.k.a("Exception", dis.readUTF(), "OK", null);
                        }

                        String message = (String) readValue(dis);
                        // A null reply puts "Message not sent." in the status label.
                        if (message != null) {
                            contactMessageLabel.b(message);
                        } else {
                            contactMessageLabel.b("Message not sent.");
                        }
                    }
                };
                k.e().a(tr);
                progressDialog.by();
            }
        });
    }

    /**
     * Sends the member number and password with "member" as the third argument. A non-null
     * errorLabel makes this an interactive login with the dialog and a failure message; null makes
     * it silent.
     */
    private void loginMember(String memNum, String passWord, s errorLabel) {
        if (errorLabel != null) {
            if (progressDialog == null) {
                progressDialog = progressIndicatorFactory.a_();
            } else {
                progressDialog.bw();
            }
        }

        AuthRequest tr = new AuthRequest(memNum, passWord, "member") {
            @Override
            protected void a(InputStream input) throws IOException {
                DataInputStream dis = new DataInputStream(input);
                // The version short is read here and not checked.
                dis.readShort();

                member = (Member) readValue(dis);
                // A reply counts as a login only when it carries a Member with a name. That name
                // becomes memberId, which the paging, detail and book requests later parse as a
                // long.
                if (member != null && member.getName() != null) {

                    // Member fields map to keys as coded: code and title become the home
                    // coordinates, description and reference become the work coordinates, and the
                    // token is kept under memSav.
                    dataStore.put("memberId", member.getName());
                    dataStore.put("memSav", member.getToken());
                    dataStore.put("homeLatitude", member.getCode());
                    dataStore.put("homeLongitude", member.getTitle());
                    dataStore.put("workLatitude", member.getDescription());
                    dataStore.put("workLongitude", member.getReference());
                    // The credentials used here are stored and the table is written, so the next
                    // start logs in silently with them.
                    dataStore.put("memberNumber", memNum);
                    dataStore.put("password", passWord);
                    com.codename1.d.m.a().a("avDataStore", dataStore);
                    loggedIn = true;

                } else {
                    loggedIn = false;
                    if (errorLabel != null) {
                        errorLabel.a_("voucherNameValueTextArea");
                        errorLabel.b("Login Unsuccessfull");
                    }
                }
                dis.close();
                input.close();
            }
        };
        k.e().a(tr);
        // by() is called only when the dialog was prepared above.
        if (errorLabel != null) {
            progressDialog.by();
        }
    }

    /**
     * All six select hooks return false. Each sets the flags and title, resets the tag and type
     * filters to -1, and sets the coordinates and mode. This one sends no coordinates and leaves
     * locby unchanged, so distances still follow the last location choice.
     */
    @Override
    protected boolean selectAllVouchers() {
        showAllVouchers = true;
        showWorkLocation = false;
        showCurrentLocation = false;
        showHomeLocation = false;
        listTitle = "All Vouchers";
        selectedTagId = -1;
        selectedTypeId = -1;
        searchLatitude = null;
        titlePrefix = "All ";
        searchLongitude = null;
        searchMode = "";
        return false;
    }

    /**
     * Uses the stored work coordinates and sets locby to "work" so rows show distances from that
     * point. The table is not written here.
     */
    @Override
    protected boolean selectWorkVouchers() {
        showAllVouchers = false;
        showWorkLocation = true;
        showCurrentLocation = false;
        showHomeLocation = false;
        listTitle = "Work Vouchers";
        selectedTagId = -1;
        selectedTypeId = -1;
        titlePrefix = "Work ";
        dataStore.put("locby", "work");
        searchLatitude = (String) dataStore.get("workLatitude");
        searchLongitude = (String) dataStore.get("workLongitude");
        searchMode = "";
        return false;
    }

    /**
     * Uses the last position stored by the location listener, with locby set to "gps".
     */
    @Override
    protected boolean selectNearbyVouchers() {
        showAllVouchers = false;
        showCurrentLocation = true;
        showWorkLocation = false;
        showHomeLocation = false;
        listTitle = "Vouchers Near Me";
        selectedTagId = -1;
        selectedTypeId = -1;
        titlePrefix = "Near Me ";
        dataStore.put("locby", "gps");
        searchLatitude = (String) dataStore.get("latitude");
        searchLongitude = (String) dataStore.get("longitude");
        searchMode = "";
        return false;
    }

    /**
     * Uses the home coordinates stored at login, with locby set to "home".
     */
    @Override
    protected boolean selectHomeVouchers() {
        showAllVouchers = false;
        showHomeLocation = true;
        showWorkLocation = false;
        showCurrentLocation = false;
        listTitle = "Home Vouchers";
        selectedTagId = -1;
        selectedTypeId = -1;
        titlePrefix = "Home ";
        dataStore.put("locby", "home");
        searchLatitude = (String) dataStore.get("homeLatitude");
        searchLongitude = (String) dataStore.get("homeLongitude");
        searchMode = "";
        return false;
    }

    /**
     * The "download" mode makes list clicks open the downloaded-voucher card and makes ListRequest
     * receive "download".
     */
    @Override
    protected boolean selectDownloadedVouchers() {
        showAllVouchers = true;
        showHomeLocation = false;
        showWorkLocation = false;
        showCurrentLocation = false;
        listTitle = "Downloaded Vouchers";
        selectedTagId = -1;
        selectedTypeId = -1;
        titlePrefix = "Downloaded ";
        searchLatitude = null;
        searchLongitude = null;
        searchMode = "download";
        return false;
    }

    /**
     * The "book" mode and listTitle "Voucher Book" make the detail form offer Remove instead of
     * Add to Book.
     */
    @Override
    protected boolean selectVoucherBook() {
        showAllVouchers = true;
        showHomeLocation = false;
        showWorkLocation = false;
        showCurrentLocation = false;
        listTitle = "Voucher Book";
        selectedTagId = -1;
        selectedTypeId = -1;
        searchLatitude = null;
        searchLongitude = null;
        titlePrefix = "Voucher Book ";
        searchMode = "book";
        voucherBookMode = true;
        return false;
    }

    /**
     * Requires voucherDetail to be loaded and memberId to be numeric; Long.parseLong throws on
     * anything else. The first element of n.b(owner, "_X_") from the reply becomes the detail
     * title.
     */
    private void addVoucherToBook() {
        if (progressDialog == null) {
            progressDialog = progressIndicatorFactory.a_();
        } else {
            progressDialog.bw();
        }

        ListRequest tr = new ListRequest(voucherDetail.getId(), new Long(Long.parseLong(dataStore.get("memberId").toString())), "addtobook") {
            @Override
            protected void a(InputStream input) throws IOException {
                DataInputStream dis = new DataInputStream(input);
                short version = dis.readShort();
                if (version != 1) {
                    com.codename1.j.k.a("Exception", dis.readUTF(), "OK", null);
                }

                Claim status = (Claim) readValue(dis);
                String[] voucherDetail = n.b(status.getOwner(), "_X_");
                detailTitleLabel.b(voucherDetail[0]);
                dis.close();
                input.close();
            }

            @Override
            protected void a(Exception e) {
                com.codename1.j.k.a("Exception", e.getMessage() + "hererererere", "OK", null);
            }
        };
        k.e().a(tr);
        progressDialog.by();
    }

    /**
     * Sends the same request with "removefrombook". After the reply, g is called on the detail
     * form with grabButton and with removeButton.
     */
    private void removeVoucherFromBook() {
        if (progressDialog == null) {
            progressDialog = progressIndicatorFactory.a_();
        } else {
            progressDialog.bw();
        }

        ListRequest tr = new ListRequest(voucherDetail.getId(), new Long(Long.parseLong(dataStore.get("memberId").toString())), "removefrombook") {
            @Override
            protected void a(InputStream input) throws IOException {
                DataInputStream dis = new DataInputStream(input);
                short version = dis.readShort();
                if (version != 1) {
                    com.codename1.j.k.a("Exception", dis.readUTF(), "OK", null);
                }

                Claim status = (Claim) readValue(dis);
                String[] voucherDetail = n.b(status.getOwner(), "_X_");

                detailTitleLabel.b(voucherDetail[0]);
                voucherDetailForm.g(grabButton);
                voucherDetailForm.g(removeButton);
                dis.close();
                input.close();
            }

            @Override
            protected void a(Exception e) {
                com.codename1.j.k.a("Exception", e.getMessage() + "hererererere", "OK", null);
            }
        };
        k.e().a(tr);

        progressDialog.by();
    }

    /**
     * Loads one downloaded voucher into downloadCardContainer, places that card on
     * downloadedVoucherForm, and sends a second request for its logo.
     */
    protected void loadDownloadedVoucher(Long voucherId) {
        if (progressDialog == null) {
            progressDialog = progressIndicatorFactory.a_();
        } else {
            progressDialog.bw();
        }
        // The third argument is "download" when the current mode starts with "download", and null
        // otherwise.
        ListRequest tr = new ListRequest(voucherId, new Long(Long.parseLong(dataStore.get("memberId").toString())), searchMode.startsWith("download") ? "download" : null) {
            @Override
            protected void a(InputStream input) throws IOException {
                DataInputStream dis = new DataInputStream(input);
                short version = dis.readShort();
                if (version != 1) {
                    com.codename1.j.k.a("Exception", dis.readUTF(), "OK", null);
                }
                currentVoucher = (Claim) readValue(dis);
                // The owner must contain "_X_", because only the part before it is kept:
                // "Shop_X_12" becomes "Shop". Without it, substring throws.
                currentVoucher.setOwner(currentVoucher.getOwner().substring(0, currentVoucher.getOwner().indexOf("_X_")));
                getMemberVoucherTitleLabel(downloadCardContainer).b("Issued to: " + currentVoucher.getCreatedDate());
                getMemberVoucherLogoLabel(downloadCardContainer).d(voucherImage);
                getMemberVoucherIdTextArea(downloadCardContainer).b(currentVoucher.getStatus());
                getMemberVoucherLogoTextArea(downloadCardContainer).b(currentVoucher.getOwner());

                getMemberVoucherNameValue(downloadCardContainer).b(currentVoucher.getReason() + " " + currentVoucher.getAmountText());
                // Texts of three characters or fewer are skipped here. Unlike loadVoucherPage, no
                // empty values are passed in that case.
                if (currentVoucher.getDescription() != null && currentVoucher.getDescription().length() > 3) {
                    getMemberVoucherDescriptionLabel(downloadCardContainer).b("Description:");
                    getMemberVoucherDescriptionTextArea(downloadCardContainer).b(currentVoucher.getDescription());
                }
                if (currentVoucher.getReference() != null && currentVoucher.getReference().length() > 3) {
                    getMemberVoucherConditionLabel(downloadCardContainer).b("Condition:");
                    getMemberVoucherConditionTextArea(downloadCardContainer).b(currentVoucher.getReference());
                }
                getMemberVoucherExpiryDateLabel(downloadCardContainer).b("Expiry: " + currentVoucher.getCity());
                getMemberVoucherAddressTextArea(downloadCardContainer).b(currentVoucher.getRegion());
                getMemberVoucherContactLabel(downloadCardContainer).b("Contact: " + currentVoucher.getCountry());
                getMemberVoucherTelephoneLabel(downloadCardContainer).b("Tel: " + currentVoucher.getProvince());
                getMemberVoucherEmailLabel(downloadCardContainer).b("Email: " + currentVoucher.getDistrict());

                // Each non-empty element of n.b(extra, "_X_") adds one tag image named
                // "m_tag_<element>.png". For "3_X__X_7" the middle empty element is skipped.
                if (currentVoucher.getExtra() != null) {
                    getMemberVoucherTagContainer(downloadCardContainer).K();
                    String[] tagVals = n.b(currentVoucher.getExtra(), "_X_");
                    for (int j = 0; j < tagVals.length; j++) {
                        if (!tagVals[j].equals("")) {
                            s tag = new s();
                            tag.a_("tagLabels");
                            tag.d(theme.e("m_tag_" + tagVals[j] + ".png"));
                            getMemberVoucherTagContainer(downloadCardContainer).n(tag);
                        }
                    }
                }
                dis.close();
                input.close();
            }

            @Override
            protected void a(Exception e) {
                com.codename1.j.k.a("Exception", e.getMessage() + "hererererere", "OK", null);
            }
        };
        k.e().a(tr);

        // The card goes to a with "Center" only when q returns false for it.
        if (!downloadedVoucherForm.q(downloadCardContainer)) {
            downloadedVoucherForm.a("Center", downloadCardContainer);
        }

        com.codename1.d.d logoRequest = new com.codename1.d.d() {
            @Override
            protected void a(InputStream input) throws IOException {
                // The stream goes through q.b into voucherImage. a((screenWidth * 3) / 10, -1) is
                // then applied, 144 for a width of 480, before it goes on the logo label.
                voucherImage = q.b(input);
                voucherImage = voucherImage.a((screenWidth * 3) / 10, -1);
                getMemberVoucherLogoLabel(downloadCardContainer).d(voucherImage);
                input.close();
            }

            @Override
            protected void a(Exception e) {
                com.codename1.j.k.a("Exception", e.getMessage(), "OK", null);
            }
        };
        logoRequest.d(currentVoucher.getModifiedDate());
        display.a(logoRequest);
        downloadedVoucherForm.bl();
        progressDialog.by();
        downloadedVoucherForm.bw();
    }

    /**
     * Removes the add-to-book and grab commands, sends the ListRequest and fills
     * redeemCardContainer. In the detail form, the card then takes the place of detailsContainer.
     */
    protected void loadVoucherPage(final Long voucherId, String feedback) {
        voucherDetailForm.g(addToBookButton);
        voucherDetailForm.g(grabButton);
        // The filter row goes to o when l.c().m() is true on platforms other than "ios" and "me".
        // That is the same case in which showVoucherDetails puts it in South.
        if (l.c().m() && !(platform.equals("ios")) && !(platform.equals("me"))) {
            voucherDetailForm.o(filtersContainer);
        }
        if (progressDialog == null) {
            progressDialog = progressIndicatorFactory.a_();
        } else {
            progressDialog.bw();
        }
        ListRequest tr = new ListRequest(voucherId, new Long(Long.parseLong(dataStore.get("memberId").toString())), searchMode.startsWith("download") ? "download" : null) {
            @Override
            protected void a(InputStream input) throws IOException {
                DataInputStream dis = new DataInputStream(input);
                short version = dis.readShort();
                if (version != 1) {
                    com.codename1.j.k.a("Exception", dis.readUTF(), "OK", null);
                }
                currentVoucher = (Claim) readValue(dis);
                currentVoucher.setOwner(currentVoucher.getOwner().substring(0, currentVoucher.getOwner().indexOf("_X_")));
                getMemberVoucherTitleLabel(redeemCardContainer).b("Issued to: " + currentVoucher.getCreatedDate());
                getMemberVoucherLogoLabel(redeemCardContainer).d(voucherImage);
                getMemberVoucherIdTextArea(redeemCardContainer).b(currentVoucher.getStatus());
                getMemberVoucherLogoTextArea(redeemCardContainer).b(currentVoucher.getOwner());

                getMemberVoucherNameValue(redeemCardContainer).b(currentVoucher.getReason() + " " + currentVoucher.getAmountText());
                // Texts of three characters or fewer get empty label and value, so the previous
                // voucher's text is not left in place.
                if (currentVoucher.getDescription() != null && currentVoucher.getDescription().length() > 3) {
                    getMemberVoucherDescriptionLabel(redeemCardContainer).b("Description:");
                    getMemberVoucherDescriptionTextArea(redeemCardContainer).b(currentVoucher.getDescription());
                } else {
                    getMemberVoucherDescriptionLabel(redeemCardContainer).b("");
                    getMemberVoucherDescriptionTextArea(redeemCardContainer).b("");
                }
                if (currentVoucher.getReference() != null && currentVoucher.getReference().length() > 3) {
                    getMemberVoucherConditionLabel(redeemCardContainer).b("Condition:");
                    getMemberVoucherConditionTextArea(redeemCardContainer).b(currentVoucher.getReference());
                } else {
                    getMemberVoucherConditionLabel(redeemCardContainer).b("");
                    getMemberVoucherConditionTextArea(redeemCardContainer).b("");
                }
                getMemberVoucherExpiryDateLabel(redeemCardContainer).b("Expiry: " + currentVoucher.getCity());
                getMemberVoucherAddressTextArea(redeemCardContainer).b(currentVoucher.getRegion());
                getMemberVoucherContactLabel(redeemCardContainer).b("Contact: " + currentVoucher.getCountry());
                getMemberVoucherTelephoneLabel(redeemCardContainer).b("Tel: " + currentVoucher.getProvince());
                getMemberVoucherEmailLabel(redeemCardContainer).b("Email: " + currentVoucher.getDistrict());

                // The title depends only on the mode: download mode gets "Your Voucher", and every
                // other mode gets the redemption text.
                if (searchMode.startsWith("download")) {
                    detailTitleLabel.b("Your Voucher");
                } else {
                    detailTitleLabel.b("Voucher successfully redeemed");
                }

                if (currentVoucher.getExtra() != null) {
                    getMemberVoucherTagContainer(redeemCardContainer).K();
                    String[] tagVals = n.b(currentVoucher.getExtra(), "_X_");
                    for (int j = 0; j < tagVals.length; j++) {
                        if (!tagVals[j].equals("")) {
                            s tag = new s();
                            tag.a_("tagLabels");
                            tag.d(theme.e("m_tag_" + tagVals[j] + ".png"));
                            getMemberVoucherTagContainer(redeemCardContainer).n(tag);
                        }
                    }
                }
                dis.close();
                input.close();
            }

            @Override
            protected void a(Exception e) {
                com.codename1.j.k.a("Exception", e.getMessage() + "hererererere", "OK", null);
            }
        };
        k.e().a(tr);

        // detailsContainer goes to o before the card is placed, and showVoucherDetails reverses
        // this.
        voucherDetailForm.o(detailsContainer);
        if (!voucherDetailForm.q(redeemCardContainer)) {
            voucherDetailForm.a("Center", redeemCardContainer);
        }
        progressDialog.by();
    }

    /**
     * Builds one radio per tag entry. Choosing a radio stores its tag, updates titleLabel, reloads
     * the list into the current type tab's container and calls bv on searchForm.
     */
    @Override
    protected void onVoucherTagsFormShown(o form) {
        final i container = getVoucherTagsRadioContainer(form);
        ((Voucher) vtypeVouchers.elementAt(getAllVouchersFormTabs(searchForm).q())).getStartDate();
        for (int i = 0; i < voucherTags.size(); i++) {
            final Voucher voucherTag = (Voucher) voucherTags.get(i);
            q icon = null;
            // A negative tag id uses all_vouchers.png; any other id uses m_tag_<id>.png.
            if (voucherTag.getId() < 0) {
                icon = theme.e("all_vouchers.png");
            } else {
                icon = theme.e("m_tag_" + voucherTag.getId() + ".png");
            }

            y radio = new y(voucherTag.getStartDate(), icon);
            radio.D(true);
            radio.d(true);
            radio.a_("voucherTagRadio");
            if (selectedTagId == voucherTag.getId()) {
                radio.C(true);
            }
            radio.a(new com.codename1.j.b.b() {
                @Override
                public void a(com.codename1.j.b.a e) {
                    selectedTagId = voucherTag.getId();
                    // A radio whose bl() is "All" leaves the suffix out of the title. With prefix
                    // "Home " and type "X" the title is "Home X Vouchers", while a radio "Y" gives
                    // "Home X Y Vouchers".
                    if (!(((y) e.f()).bl().equals("All"))) {
                        titleSuffix = ((y) e.f()).bl();
                        titleLabel.b(titlePrefix + typeName + " " + titleSuffix + " Vouchers");
                    } else {
                        titleSuffix = " ";
                        titleLabel.b(titlePrefix + typeName + " Vouchers");
                    }
                    loadVoucherList(selectedTypeId, selectedTagId, searchMode, searchLatitude, searchLongitude, voucherTypeTabs.t().ac());
                    searchForm.bv();
                }
            });

            container.n(radio);
        }

        form.g(form.bN());

        form.d(backButton);
        if (platform.equals("me")) {
            form.f(backButton);
        }
    }

    /**
     * Calls K on the map container and hands the search to VoucherSearchLauncher, with a constant
     * chosen from the flags in the order all, current, home, work. The downloaded and book lists
     * set showAllVouchers, so they use the all constant.
     */
    @Override
    protected void onMapViewFormShown(o form) {
        final i container = getMapViewFormContainer(form);
        container.K();
        try {
            if (showAllVouchers) {
                VoucherSearchLauncher.launch(currentLocation, mapProvider, container, voucherSlots, "ALL_VOUCHERS_SEARCH", dataStore, theme, progressDialog, screenWidth);
            } else if (showCurrentLocation) {
                VoucherSearchLauncher.launch(currentLocation, mapProvider, container, voucherSlots, "CURRENT_LOCATION_BASED_VOUCHER_SEARCH", dataStore, theme, progressDialog, screenWidth);
            } else if (showHomeLocation) {
                VoucherSearchLauncher.launch(currentLocation, mapProvider, container, voucherSlots, "HOME_LOCATION_BASED_VOUCHER_SEARCH", dataStore, theme, progressDialog, screenWidth);
            } else if (showWorkLocation) {
                VoucherSearchLauncher.launch(currentLocation, mapProvider, container, voucherSlots, "WORK_LOCATION_BASED_VOUCHER_SEARCH", dataStore, theme, progressDialog, screenWidth);
            } else {
                // When no flag is set, the all search still runs, and a message is also passed to
                // com.codename1.d.i.a.
                VoucherSearchLauncher.launch(currentLocation, mapProvider, container, voucherSlots, "ALL_VOUCHERS_SEARCH", dataStore, theme, progressDialog, screenWidth);
                com.codename1.d.i.a("Invalid voucher search selection");
            }
            form.g(form.bN());
            form.d(new f_2("Back") {
                @Override
                public void a(com.codename1.j.b.a e) {
                    searchForm.bv();
                }
            });

            if (platform.equals("me")) {
                form.f(backButton);
            }

        } catch (IOException e) {
            // An IOException is reported through com.codename1.j.k.a, and then l.c().J() is
            // called.
            e.printStackTrace();
            com.codename1.j.k.a("Exception", e.getMessage(), "OK", null);
            l.c().J();
        }
    }

    /**
     * Stores this form as searchForm and clears currentVoucher, so the single map falls back to
     * voucherDetail. It adds one type tab per "vtype" entry, wires the tab listener and loads the
     * first list with no type filter.
     */
    @Override
    protected void onAllVouchersFormShown(o form) {
        searchForm = form;
        currentVoucher = null;
        if (platform.equals("me")) {
            form.o(getFiltersContainer(form));
            form.g(form.bN());

            form.a(new f_2("Back") {
                @Override
                public void a(com.codename1.j.b.a e) {
                    homeForm.bv();
                }
            }, 2);

        } else {
            form.d(new f_2("Back") {
                @Override
                public void a(com.codename1.j.b.a e) {
                    homeForm.bv();
                }
            });
            getMapViewButton(form).m(rowHeight);
            getCategoryButton(form).m(rowHeight);
        }

        // The filters container goes to o when l.c().m() is false or the platform is "ios". On
        // "me" it was already passed to o above.
        if (!(l.c().m()) || (platform.equals("ios"))) {
            form.o(getFiltersContainer(form));
        }

        voucherTypeTabs = getAllVouchersFormTabs(form);
        voucherTypeTabs.b(false);

        voucherTypeTabs.e(0);
        // titleLabel goes to this form through c and starts with listTitle.
        form.c(titleLabel);
        titleLabel.b(listTitle);

        for (int i = 0; i < vtypeVouchers.size(); i++) {
            q icon;
            // Type ids 0 to 3 pick their own image file and any other id picks All.png. Each image
            // goes through a with 15% of screenWidth, 72 for a width of 480.
            switch (((Voucher) vtypeVouchers.elementAt(i)).getId()) {
                case 0:
                    icon = theme.e("Freebies.png").a(screenWidth * 15 / 100, -1);
                    break;
                case 1:
                    icon = theme.e("Discount.png").a(screenWidth * 15 / 100, -1);
                    break;
                case 2:
                    icon = theme.e("Value Add.png").a(screenWidth * 15 / 100, -1);
                    break;
                case 3:
                    icon = theme.e("twoforone.png").a(screenWidth * 15 / 100, -1);
                    break;
                default:
                    icon = theme.e("All.png").a(screenWidth * 15 / 100, -1);
                    break;
            }

            if (((Voucher) vtypeVouchers.elementAt(i)).getStartDate().equals("Added Value")) {
            }

            // On "me" the tab title argument is empty. Other platforms pass the entry's start
            // date.
            if (platform.equals("me")) {
                voucherTypeTabs.a("", icon, new i(new com.codename1.j.d.a()));
            } else {
                voucherTypeTabs.a(((Voucher) vtypeVouchers.elementAt(i)).getStartDate(), icon, new i(new com.codename1.j.d.a()));
                voucherTypeTabs.b(2);
            }

            // Each type tab gets "voucherTypeTab_" plus the start date through a_.
            voucherTypeTabs.w(i).a_("voucherTypeTab_" + ((Voucher) vtypeVouchers.elementAt(i)).getStartDate());
        }

        voucherTypeTabs.a(new com.codename1.j.b.e() {
            @Override
            public void b(int id, int tabid) {
                // tabid indexes vtypeVouchers directly, so the tabs must keep that vector's order.
                // Tab 0 sets typeName to a single space and leaves out the extra space before
                // titleSuffix.
                if (tabid > 0) {
                    typeName = ((Voucher) vtypeVouchers.elementAt(tabid)).getStartDate();
                    titleLabel.b(titlePrefix + typeName + " " + titleSuffix + " Vouchers");
                } else {
                    typeName = " ";
                    titleLabel.b(titlePrefix + typeName + titleSuffix + " Vouchers");
                }
                // Every tab, including 0, reloads using that entry's own id as the type filter.
                loadVoucherList(((Voucher) vtypeVouchers.elementAt(tabid)).getId(), selectedTagId, searchMode, searchLatitude, searchLongitude, voucherTypeTabs.t().ac());
            }
        });

        // The first load uses type -1 and the current tag filter, into the selected tab's
        // container.
        loadVoucherList(-1, selectedTagId, searchMode, searchLatitude, searchLongitude, voucherTypeTabs.t().ac());
    }

    /**
     * Stores the filters, builds the mode string and puts a new list with a new VoucherListModel
     * into container. The fields must be set before the model is created, because its constructor
     * fetches page 1 with them straight away.
     */
    public void loadVoucherList(int type, int tag, String module, String latitude, String longitude, i container) {
        selectedTagId = tag;
        selectedTypeId = type;
        searchLongitude = longitude;
        searchLatitude = latitude;
        // The search mode carries the width the server should size the images for
        if (l.c().y() < l.c().z()) {
            // screenWidth, as read at initialize, is used when y() is below z(); otherwise z() is
            // used. With sizes 480 and 800 either way round, a screenWidth of 480 and module
            // "book", the mode becomes "book_X_480".
            currentSearch = module + "_X_" + (screenWidth);
        } else {
            currentSearch = module + "_X_" + (l.c().z());
        }
        // From here on, searchMode and currentSearch hold the same string.
        searchMode = currentSearch;
        if (voucherList != null) {
            // The previous list goes to container.o before the new one goes to Center.
            container.o(voucherList);
        }
        voucherList = new t(new VoucherListModel());
        Location loc = new Location();
        voucherList.b(loc);
        voucherList.i(true);
        // A renderer is created for each list, so its distance-label setting follows locby as it
        // is at this moment.
        voucherList.a(new VoucherCellRenderer());
        // A click does nothing in the no-results state. Without a memberId it passes 1 to the home
        // tabs' x and calls bv on homeForm. Otherwise download mode loads the downloaded card and
        // other modes load the voucher details.
        voucherList.a(new com.codename1.j.b.b() {
            @Override
            public void a(com.codename1.j.b.a e) {
                try {
                    if (!noVouchersFound) {
                        if (progressDialog == null) {
                            progressDialog = progressIndicatorFactory.a_();
                        } else {
                            progressDialog.bw();
                        }
                        if (dataStore.get("memberId") != null && !(dataStore.get("memberId").toString().equals(""))) {
                            if (currentSearch.startsWith("download")) {
                                loadDownloadedVoucher(((Location) voucherList.E()).getId());
                            } else {
                                showVoucherDetails(((Location) voucherList.E()).getId());
                                // When voucherDetail has no website, its province value is given
                                // to a logo request and bw is called on the detail form. When it
                                // has one, the row's notes receive the website instead.
                                if (voucherDetail.getWebsite() == null || voucherDetail.getWebsite().equals("")) {
                                    if (voucherDetail.getProvince() != null) {
                                        com.codename1.d.d logoRequest = new com.codename1.d.d() {
                                            @Override
                                            protected void a(InputStream input) throws IOException {
                                                voucherImage = q.b(input);
                                                voucherImage = voucherImage.a((screenWidth * 3) / 10, -1);
                                                getPartnerLogoTextLabel(voucherDetailForm).d(voucherImage);
                                                input.close();
                                            }

                                            @Override
                                            protected void a(Exception e) {
                                                com.codename1.j.k.a("Exception", e.getMessage(), "OK", null);
                                            }
                                        };

                                        logoRequest.d(voucherDetail.getProvince());
                                        display.a(logoRequest);
                                    }
                                    progressDialog.by();
                                    voucherDetailForm.bw();
                                } else {
                                    ((Location) voucherList.E()).setNotes(voucherDetail.getWebsite());
                                    progressDialog.by();
                                }
                            }
                        } else {
                            getMainFormTabs(homeForm).x(1);
                            homeForm.bv();
                        }
                    }
                } catch (ClassCastException e1) {
                    // A value of E() that is not a Location, such as the loading placeholder, is
                    // reported through com.codename1.j.k.a, and then l.c().J() is called.
                    com.codename1.j.k.a("Exception", e1.getMessage(), "OK", null);
                    l.c().J();
                }
            }
        });

        container.a_("StaticContentContainer");
        container.a(new com.codename1.j.d.a());
        container.C(true);
        voucherList.B(true);

        container.a("Center", voucherList);
    }

    protected void onStart() {
    }

    protected void onStop() {
    }

    /**
     * Chooses commands by listTitle, sets up the filter row and map view for the platform and
     * sends the detail request. It also moves redeemCardContainer back out for detailsContainer
     * when loadVoucherPage placed it.
     */
    protected void showVoucherDetails(Long voucherId) {
        if (detailsContainer == null) {
            detailsContainer = getVoucherDetailsFormContainer(voucherDetailForm);
        }
        detailTitleLabel.b("Voucher Details");
        // listTitle decides which book command goes with grabButton: "Voucher Book" pairs it with
        // removeButton, and any other title with addToBookButton.
        if (listTitle.equals("Voucher Book")) {
            voucherDetailForm.g(addToBookButton);
            voucherDetailForm.a(grabButton, 0);
            voucherDetailForm.a(removeButton, 1);
        } else {
            voucherDetailForm.g(removeButton);
            voucherDetailForm.a(grabButton, 0);
            voucherDetailForm.a(addToBookButton, 1);
        }
        // On these platforms the row is rebuilt each time. K is called, then new button copies are
        // made from the commands: one for the book list, or two under filtersLayout otherwise. The
        // row goes to South only if q does not already report it.
        if (l.c().m() && !platform.equals("ios") && !platform.equals("me")) {
            if (listTitle.equals("Voucher Book")) {
                filtersContainer.K();
                com.codename1.j.a_2 grab = new com.codename1.j.a_2(grabButton);
                grab.a_("HomeFilterButtons");
                filtersContainer.a(new com.codename1.j.d.d(1, 1));
                filtersContainer.n(grab);
            } else {
                filtersContainer.K();
                filtersContainer.a(filtersLayout);
                com.codename1.j.a_2 grab = new com.codename1.j.a_2(grabButton);
                grab.a_("HomeFilterButtons");
                filtersContainer.n(grab);
                com.codename1.j.a_2 addToBook = new com.codename1.j.a_2(addToBookButton);
                addToBook.a_("HomeFilterButtons");
                filtersContainer.n(addToBook);
            }
            if (!voucherDetailForm.q(filtersContainer)) {
                voucherDetailForm.a("South", filtersContainer);
            }
        } else if (voucherDetailForm.q(filtersContainer)) {
            voucherDetailForm.o(filtersContainer);
        }
        if (platform.equals("me")) {
            voucherDetailForm.o(getVoucherDetailsMapViewContainer(voucherDetailForm));
            voucherDetailForm.a(backButton, 3);
        } else {
            getVoucherDetailsMapViewButton(voucherDetailForm).m(rowHeight);
            voucherDetailForm.d(new f_2("Back") {
                @Override
                public void a(com.codename1.j.b.a e) {
                    searchForm.bv();
                }
            });
        }
        // The map view container goes to o when l.c().m() is false or the platform is "ios".
        if (!l.c().m() || platform.equals("ios")) {
            voucherDetailForm.o(getVoucherDetailsMapViewContainer(voucherDetailForm));
        }
        // Sends memberId, parsed as a long, and the voucher id.
        DeleteRequest tr = new DeleteRequest(new Long(Long.parseLong(dataStore.get("memberId").toString())), voucherId) {
            @Override
            protected void a(InputStream input) throws IOException {
                DataInputStream dis = new DataInputStream(input);
                short version = dis.readShort();
                if (version != 1) {
                    com.codename1.j.k.a("Exception", dis.readUTF(), "OK", null);
                }
                voucherDetail = (Payment) readValue(dis);
                // The fields are filled only for a reply with no website and a non-null id.
                // Otherwise the form keeps the text it already had.
                if (voucherDetail.getWebsite() == null && voucherDetail.getId() != null) {
                    getPartnerLogoTextArea(voucherDetailForm).b(voucherDetail.getTitle());
                    getVoucherNameValue(voucherDetailForm).b(voucherDetail.getCategory() + " " + voucherDetail.getValueText());
                    getVoucherAddress(voucherDetailForm).b(voucherDetail.getAddress());
                    // Texts of three characters or fewer get an empty label and an empty value.
                    if (voucherDetail.getDescription() != null && voucherDetail.getDescription().length() > 3) {
                        getDescriptionLabel(voucherDetailForm).b("Description:");
                        getVoucherDescriptionTextArea(voucherDetailForm).b(voucherDetail.getDescription());
                    } else {
                        getDescriptionLabel(voucherDetailForm).b("");
                        getVoucherDescriptionTextArea(voucherDetailForm).b("");
                    }
                    if (voucherDetail.getCondition() != null && voucherDetail.getCondition().length() > 3) {
                        getConditionLabel(voucherDetailForm).b("Condition:");
                        getVoucherConditionTextArea(voucherDetailForm).b(voucherDetail.getCondition());
                    } else {
                        getConditionLabel(voucherDetailForm).b("");
                        getVoucherConditionTextArea(voucherDetailForm).b("");
                    }
                    if (voucherDetail.getTags() != null) {
                        getVoucherDetailsTagContainer(voucherDetailForm).K();
                        String[] tagVals = n.b(voucherDetail.getTags(), "_X_");
                        for (int j = 0; j < tagVals.length; j++) {
                            if (!tagVals[j].equals("")) {
                                s tag = new s();
                                tag.d(theme.e("m_tag_" + tagVals[j] + ".png"));
                                getVoucherDetailsTagContainer(voucherDetailForm).n(tag);
                            }
                        }
                    }
                }
                dis.close();
                input.close();
            }

            @Override
            protected void a(Exception e) {
                com.codename1.j.k.a("Exception", e.getMessage(), "OK", null);
            }
        };
        k.e().a(tr);
        // When q reports redeemCardContainer on the form, it goes to o and detailsContainer goes
        // back to Center. This undoes loadVoucherPage.
        if (voucherDetailForm.q(redeemCardContainer)) {
            voucherDetailForm.o(redeemCardContainer);
            voucherDetailForm.a("Center", detailsContainer);
        }
    }

    /**
     * Backed by the outer voucherSlots vector. A row that is null there starts a fetch beginning
     * at that row, and each entry that arrives notifies the data listeners. Each new model
     * replaces voucherSlots, so only the newest model's rows are kept.
     */
    class VoucherListModel implements com.codename1.j.e.g {
        private Vector dataListeners = new Vector();
        private Vector selectionListeners = new Vector();
        /**
         * The selection starts at 1.
         */
        private int selectedIndex = 1;
        private boolean firstLoad = true;

        /**
         * Resets voucherSlots and fetches the first page. The total count in that reply sets the
         * vector's size.
         */
        public VoucherListModel() {
            voucherSlots = new Vector();
            voucherSlots.setSize(0);
            fetchPage(1);
        }

        /**
         * Marks the entries from the requested index on as loading and fetches that page.
         */
        private void ensurePageLoaded(int index) {
            // index is 1-based. a(9) passes 10, which marks slots 9 to 12 as loading (stopping at
            // the vector's size) and fetches from position 10.
            int end = Math.min(voucherSlots.size(), index + 4);
            for (int i = index - 1; i < end; i++) {
                if (voucherSlots.elementAt(i) == null) {
                    voucherSlots.setElementAt(loadingPlaceholder, i);
                }
            }

            if (!loadingInProgress) {
                loadingInProgress = true;

                // The first fetch made through this method first sleeps 600 ms on the calling
                // thread.
                if (firstLoad) {
                    firstLoad = false;
                    try {
                        Thread.sleep(600);
                    } catch (InterruptedException e) {
                        com.codename1.j.k.a("Exception", e.getMessage(), "OK", null);
                        l.c().J();
                    }
                }

                fetchPage(index);

                loadingInProgress = false;
            }
        }

        /**
         * page is a 1-based start position, not a page number. The reply's entries go into slots
         * page-1 onwards, so 4 entries for page 10 fill slots 9 to 12.
         */
        private void fetchPage(int page) {
            try {
                if (progressDialog == null) {
                    progressDialog = progressIndicatorFactory.a_();
                } else {
                    progressDialog.bw();
                }
                // Sends the start index, the tag and type filters, the coordinates, the member id
                // ("" when none is stored), the mode and the start position.
                InitRequest is = new InitRequest(requestStartIndex, selectedTagId, selectedTypeId, null, searchLatitude, searchLongitude, dataStore.get("memberId") != null ? dataStore.get("memberId").toString() : "", searchMode, page) {
                    @Override
                    protected void a(InputStream input) throws IOException {
                        DataInputStream dis = new DataInputStream(input);
                        short version = dis.readShort();
                        if (version != 1) {
                            com.codename1.j.k.a("Exception", dis.readUTF(), "OK", null);
                        }

                        LocationList locationList = (LocationList) readValue(dis);

                        if (locationList != null && locationList.getLocations().length > 0) {
                            noVouchersFound = false;
                            Location[] listValues = locationList.getLocations();
                            int pageSize = listValues.length;
                            // The first entry of the first page carries the total count after "_X_"
                            if (page == 1) {
                                // For an address "Main Rd_X_42", the vector is set to 42 slots and
                                // the first entry keeps "Main Rd".
                                voucherSlots.setSize(Integer.parseInt(listValues[0].getAddress().substring(listValues[0].getAddress().indexOf("_X_") + "_X_".length())));
                                listValues[0].setAddress(listValues[0].getAddress().substring(0, listValues[0].getAddress().indexOf("_X_")));
                            }
                            for (int i = 0; i < pageSize; i++) {
                                voucherSlots.setElementAt(listValues[i], page + i - 1);
                                // The value 2 is passed as the event type with each changed index.
                                VoucherListModel.this.notifyDataChanged(2, page + i - 1);
                            }

                        } else {
                            // An empty or null list appends one noResultsLabel entry. On the first
                            // page, this leaves the list with that single row.
                            voucherSlots.add(noResultsLabel);
                        }

                        dis.close();
                        input.close();
                    }

                    @Override
                    protected void a(Exception e) {
                        com.codename1.j.k.a("Exception", e.getMessage(), "OK", null);
                    }
                };
                display.a(is);

                progressDialog.by();
            } catch (NullPointerException en) {
                // A NullPointerException while building the request is reported through
                // com.codename1.j.k.a, and then l.c().J() is called.
                com.codename1.j.k.a("Exception", en.getMessage(), "OK", null);
                l.c().J();
            }
        }

        @Override
        public Object a(int index) {
            // A null slot starts a fetch for that row and is returned as loadingPlaceholder in the
            // meantime.
            Object val = voucherSlots.elementAt(index);
            if (val == null) {
                ensurePageLoaded(index + 1);
                val = loadingPlaceholder;
            }
            return val;
        }

        @Override
        public int a() {
            // The row count is the size set from the first page's total, not the number of entries
            // fetched so far.
            return voucherSlots.size();
        }

        @Override
        public void a(Object obj) {
        }

        /**
         * Notifies the selection listeners with the old and new index on every call, including
         * when they are equal.
         */
        @Override
        public void b(int selectedIndex) {
            int oldVal = this.selectedIndex;
            this.selectedIndex = selectedIndex;
            notifySelectionChanged(oldVal, this.selectedIndex);
        }

        @Override
        public int b() {
            return selectedIndex;
        }

        @Override
        public void a(com.codename1.j.b.c l) {
            dataListeners.addElement(l);
        }

        @Override
        public void b(com.codename1.j.b.c l) {
            dataListeners.removeElement(l);
        }

        private void notifyDataChanged(int eventType, int index) {
            for (int i = 0; i < dataListeners.size(); i++) {
                ((com.codename1.j.b.c) dataListeners.elementAt(i)).a(eventType, index);
            }
        }

        @Override
        public void a(com.codename1.j.b.e l) {
            selectionListeners.addElement(l);
        }

        @Override
        public void b(com.codename1.j.b.e l) {
            selectionListeners.removeElement(l);
        }

        private void notifySelectionChanged(int oldVal, int newVal) {
            Enumeration e = selectionListeners.elements();
            while (e.hasMoreElements()) {
                ((com.codename1.j.b.e) e.nextElement()).b(oldVal, newVal);
            }
        }
    }

    /**
     * Returns the same voucherListContainer for every loaded row, after passing that row's values
     * to its children. A child that is not given a value for a row keeps what the previous row
     * set.
     */
    class VoucherCellRenderer extends com.codename1.j.e.c {
        private boolean loading;

        VoucherCellRenderer() {
            // The distance label gets c_(true) only when locby holds a non-empty value.
            if (dataStore.get("locby") != null && !(dataStore.get("locby").equals(""))) {
                getDistanceLabel(voucherListContainer).c_(true);
            } else {
                getDistanceLabel(voucherListContainer).c_(false);
            }
        }

        @Override
        public g_2 a(t list, Object value, int index, boolean isSelected) {
            g_2 component;

            // A selected loading row returns the shared row component with "Loading...".
            // Unselected loading rows return loadingLabel.
            if (value == null || value == loadingPlaceholder) {
                loading = true;
                if (isSelected) {
                    getVoucherContentTextArea(voucherListContainer).b("Loading...");
                    getTheValueLabel(voucherListContainer).b("");
                    component = voucherListContainer;
                } else {
                    component = loadingLabel;
                }
            } else {
                loading = false;
                if (value == noResultsLabel) {
                    // Meeting this marker is what puts the list into the no-results state that
                    // list clicks check.
                    noVouchersFound = true;
                    getVoucherContentTextArea(voucherListContainer).b("No Vouchers!");
                    getDistanceLabel(voucherListContainer).b("");
                    getTheValueLabel(voucherListContainer).b("");
                    t tagsList = getVoucherTagsList(voucherListContainer);
                    tagsList.a(new com.codename1.j.e.d());
                    tagsList.c((Object) null);
                    getVoucherTypeImgLabel(voucherListContainer).d((q) null);
                } else {
                    Location data = (Location) value;
                    getVoucherErrorTextLabel(voucherListContainer).b(data.getNotes());

                    if (data.getValueText() != null && !(data.getValueText().equals(""))) {
                        // A row with a value text shows "Value: R" and its value, e.g. "Value:
                        // R50"; otherwise it shows a single space.
                        getTheValueLabel(voucherListContainer).b("Value: R" + data.getValue());
                    } else {
                        getTheValueLabel(voucherListContainer).b(" ");
                    }
                    // Address and category are both shown when a memberId is stored or the row's
                    // email is "1". On "me" only the category is shown.
                    if (dataStore.get("memberId") != null) {
                        if (!(platform.equals("me"))) {
                            getVoucherContentTextArea(voucherListContainer).b(data.getAddress() + "\n" + data.getCategory());
                        } else {
                            getVoucherContentTextArea(voucherListContainer).b(data.getCategory());
                        }
                    } else if (data.getEmail() != null && data.getEmail().equals("1")) {
                        if (!(platform.equals("me"))) {
                            getVoucherContentTextArea(voucherListContainer).b(data.getAddress() + "\n" + data.getCategory());
                        } else {
                            getVoucherContentTextArea(voucherListContainer).b(data.getCategory());
                        }
                    } else {
                        getVoucherContentTextArea(voucherListContainer).b(data.getCategory());
                    }
                    // Distances are requested for the stored locby value, such as "gps", "home" or
                    // "work".
                    if (dataStore.get("locby") != null && !(dataStore.get("locby").equals(""))) {
                        getDistanceLabel(voucherListContainer).b(" " + data.getDistanceText(dataStore.get("locby").toString()));
                    }

                    // A new com.codename1.j.e.d is set on the tag list with a. Each non-empty
                    // element of n.b(website, "_X_") then gives one image to c.
                    if (data.getWebsite() != null) {
                        String[] allTypes = n.b(data.getWebsite(), "_X_");
                        t tagsList = getVoucherTagsList(voucherListContainer);
                        tagsList.a(new com.codename1.j.e.d());
                        for (int i = 0; i < allTypes.length; i++) {
                            if (!allTypes[i].equals("")) {
                                tagsList.c(theme.e("m_tag_" + allTypes[i] + ".png"));
                            }
                        }
                    }

                    // Quantities 0 to 3 pick a type image at a tenth of screenWidth. Any other
                    // value leaves the image the previous row set.
                    switch (data.getQuantity()) {
                        case 0:
                            getVoucherTypeImgLabel(voucherListContainer).d(theme.e("Freebies.png").a(screenWidth / 10, -1));
                            break;
                        case 1:
                            getVoucherTypeImgLabel(voucherListContainer).d(theme.e("Discount.png").a(screenWidth / 10, -1));
                            break;
                        case 2:
                            getVoucherTypeImgLabel(voucherListContainer).d(theme.e("Value Add.png").a(screenWidth / 10, -1));
                            break;
                        case 3:
                            getVoucherTypeImgLabel(voucherListContainer).d(theme.e("twoforone.png").a(screenWidth / 10, -1));
                            break;
                        default:
                            break;
                    }
                }

                component = voucherListContainer;
            }
            return component;
        }
    }

    /**
     * Builds a map around a fixed centre and adds a marker for the voucher and markers for the
     * chosen origin point. It then adds Back commands that lead to the form the map was opened
     * from.
     */
    @Override
    protected void onSingleMapViewShown(o form) {
        // Default centre of the map
        com.codename1.e.a currentArea = new com.codename1.e.a();
        currentArea.b(-28.497661);
        currentArea.c(24.684448);

        e map = new e(mapProvider, currentArea, 5);

        // In download mode the downloaded voucher's latitude and longitude are used, and its icon
        // is named from the first element of n.b(extra, "_X_"). extra must therefore be non-null
        // here.
        if (currentSearch.startsWith("download") && currentVoucher != null) {
            if (currentVoucher.getLatitude() != null && currentVoucher.getLongitude() != null) {
                com.codename1.f.c position = new com.codename1.f.c(Double.parseDouble(currentVoucher.getLatitude()), Double.parseDouble(currentVoucher.getLongitude()));
                String[] allTypes = n.b(currentVoucher.getExtra(), "_X_");

                q voucherMapIcon = theme.e("map_icon_" + allTypes[0] + ".png").a(screenWidth * 8 / 100, -1);
                com.codename1.f.a.d markers = new com.codename1.f.a.d();
                markers.a(voucherMapIcon);
                com.codename1.f.a.c marker = new com.codename1.f.a.c(position, currentVoucher.getReason(), null);
                marker.b(true);
                markers.a(marker);

                map.a(markers);
                map.t();
            }
        } else if (voucherDetail.getPhone() != null && voucherDetail.getEmail() != null) {
            // Outside download mode, voucherDetail's phone and email values are parsed as the
            // marker's latitude and longitude, and its rank names the icon. voucherDetail must
            // already be loaded.
            com.codename1.f.c position = new com.codename1.f.c(Double.parseDouble(voucherDetail.getPhone()), Double.parseDouble(voucherDetail.getEmail()));

            q voucherMapIcon = theme.e("map_icon_" + voucherDetail.getRank() + ".png").a(screenWidth * 8 / 100, -1);
            com.codename1.f.a.d markers = new com.codename1.f.a.d();
            markers.a(voucherMapIcon);
            com.codename1.f.a.c marker = new com.codename1.f.a.c(position, voucherDetail.getCategory(), null);
            marker.b(true);
            markers.a(marker);

            map.a(markers);
            map.t();
        }

        com.codename1.f.a.d markers;
        // The current position is marked only for the nearby list, and only after a position has
        // arrived.
        if (currentLocation != null && showCurrentLocation) {
            com.codename1.f.c position = new com.codename1.f.c(currentLocation.a(), currentLocation.b());

            q pin = theme.e("arrow.png").a(screenWidth * 16 / 100, -1);
            markers = new com.codename1.f.a.d();
            markers.a(pin);

            com.codename1.f.a.c marker = new com.codename1.f.a.c(position, null, null);
            marker.b(true);
            markers.a(marker);

            map.a(markers);
            map.t();
        }

        // The home marker needs homeLatitude to be present and homeLongitude to be non-empty, and
        // both must parse as doubles.
        if (showHomeLocation && dataStore.get("homeLatitude") != null && !(dataStore.get("homeLongitude").equals(""))) {
            com.codename1.f.c position = new com.codename1.f.c(Double.parseDouble(dataStore.get("homeLatitude").toString()), Double.parseDouble(dataStore.get("homeLongitude").toString()));

            q pin = theme.e("icon_home_set.png").a(screenWidth * 20 / 100, -1);
            markers = new com.codename1.f.a.d();
            markers.a(pin);

            com.codename1.f.a.c marker = new com.codename1.f.a.c(position, null, null);
            marker.b(true);
            markers.a(marker);

            map.a(markers);
            map.t();
        }

        if (showWorkLocation && dataStore.get("workLatitude") != null && !(dataStore.get("workLongitude").equals(""))) {
            com.codename1.f.c position = new com.codename1.f.c(Double.parseDouble(dataStore.get("workLatitude").toString()), Double.parseDouble(dataStore.get("workLongitude").toString()));

            q pin = theme.e("icon_work_set.png").a(screenWidth * 20 / 100, -1);
            markers = new com.codename1.f.a.d();
            markers.a(pin);

            com.codename1.f.a.c marker = new com.codename1.f.a.c(position, null, null);
            marker.b(true);
            markers.a(marker);

            map.a(markers);
            map.t();
        }
        form.n(map);

        // "me" gets Back through both d and f, "ios" through f only, and other platforms through
        // d. Each command calls bv on downloadedVoucherForm in download mode and on
        // voucherDetailForm otherwise.
        if (platform.equals("me")) {
            form.cf();

            form.d(new f_2("Back") {
                @Override
                public void a(com.codename1.j.b.a e) {
                    if (currentSearch.startsWith("download")) {
                        downloadedVoucherForm.bv();
                    } else {
                        voucherDetailForm.bv();
                    }
                }
            });
            form.f(new f_2("Back") {
                @Override
                public void a(com.codename1.j.b.a e) {
                    if (currentSearch.startsWith("download")) {
                        downloadedVoucherForm.bv();
                    } else {
                        voucherDetailForm.bv();
                    }
                }
            });
        } else if (platform.equals("ios")) {
            form.cf();
            form.f(new f_2("Back") {
                @Override
                public void a(com.codename1.j.b.a e) {
                    if (currentSearch.startsWith("download")) {
                        downloadedVoucherForm.bv();
                    } else {
                        voucherDetailForm.bv();
                    }
                }
            });
        } else {
            form.cf();

            form.d(new f_2("Back") {
                @Override
                public void a(com.codename1.j.b.a e) {
                    if (currentSearch.startsWith("download")) {
                        downloadedVoucherForm.bv();
                    } else {
                        voucherDetailForm.bv();
                    }
                }
            });
        }
    }

    /**
     * Fetches the "contact" text into the main form's contact area. Unlike the terms request, the
     * value is read even when the version is not 1.
     */
    private void requestContactInfo() {

        if (progressDialog == null) {
            progressDialog = progressIndicatorFactory.a_();
        } else {
            progressDialog.bw();
        }

        SearchRequest sr = new SearchRequest("contact") {
            @Override
            protected void a(InputStream input) throws IOException {
                DataInputStream dis = new DataInputStream(input);
                short version = dis.readShort();
                if (version != 1) {
                    com.codename1.j.k.a("Exception gertre", dis.readUTF(), "OK", null);
                }

                String str = (String) readValue(dis);
                getContactUsTextArea(homeForm).b(str);
            }
        };
        k.e().a(sr);
        progressDialog.by();
    }

    /**
     * Fetches the "how" text into the main form's how-it-works area. The value is read whatever
     * the version is.
     */
    private void requestHowItWorks() {

        if (progressDialog == null) {
            progressDialog = progressIndicatorFactory.a_();
        } else {
            progressDialog.bw();
        }
        SearchRequest sr = new SearchRequest("how") {
            @Override
            protected void a(InputStream input) throws IOException {
                DataInputStream dis = new DataInputStream(input);
                short version = dis.readShort();
                if (version != 1) {
                    com.codename1.j.k.a("Exception fgdgfgdfg", dis.readUTF(), "OK", null);
                }

                String how = (String) readValue(dis);
                getHowTextArea(homeForm).b(how);
            }
        };
        k.e().a(sr);
        progressDialog.by();
    }

    /**
     * Fetches the "terms" text. Only a version 1 reply updates termsText and the main form's area.
     */
    private void loadTermsAndConditions() {

        if (progressDialog == null) {
            progressDialog = progressIndicatorFactory.a_();
        } else {
            progressDialog.bw();
        }

        SearchRequest sr = new SearchRequest("terms") {
            @Override
            protected void a(InputStream input) throws IOException {
                DataInputStream dis = new DataInputStream(input);
                short version = dis.readShort();
                if (version != 1) {
                    com.codename1.j.k.a("Exception dgrth", dis.readUTF(), "OK", null);
                } else {
                    termsText = (String) readValue(dis);
                    getTcTextArea(homeForm).b(termsText);
                }
            }
        };
        k.e().a(sr);
        progressDialog.by();
    }

    /**
     * Prepares the login tab. The login listener is added only the first time this login button is
     * seen.
     */
    private void setupLoginForm() {
        getMobileMemNumLabel(homeForm).z(true);
        getMobileMemNumLabel(homeForm).a(2L, true);
        final d_2 acceptTermsCheckBox = getAcceptTcCheckBox(homeForm);

        acceptTermsCheckBox.m(40);

        acceptTermsCheckBox.a(new com.codename1.j.b.b() {
            @Override
            public void a(com.codename1.j.b.a evt) {
            }
        });

        if (getLoginButton(homeForm) == loginButton) {
            return;
        }
        loginButton = getLoginButton(homeForm);
        getLoginButton(homeForm).a(new com.codename1.j.b.b() {
            @Override
            public void a(com.codename1.j.b.a evt) {
                ae memnum = getMobileMemNumField(homeForm);
                ae pass = getLoginPasswordField(homeForm);
                // Login requires the terms box to be ticked. The member number and password are
                // trimmed, and passing the label makes this an interactive login.
                if (acceptTermsCheckBox.F()) {
                    loginMember(memnum.t().trim(), pass.t().trim(), getMobileMemNumLabel(homeForm));
                } else {
                    getMobileMemNumLabel(homeForm).a_("voucherNameValueTextArea");
                    getMobileMemNumLabel(homeForm).b("Please accept terms and conditions");
                }
                // Moves to "Main" only if loggedIn is already true at this point. The AuthRequest
                // handler is what sets it.
                if (loggedIn) {
                    VoucherStateMachine.this.a("Main", (f_2) null);
                }
            }
        });
    }

    /**
     * Requests the member's profile for the tab on each call. The save listener is added only the
     * first time this save button is seen.
     */
    private void setupProfileForm() {

        profileNameField = getFullNameTextField(homeForm);
        profileMobileField = getProfileMobileNumberField(homeForm);
        profileEmailField = getProfileEmailAddressField(homeForm);
        profilePasswordField = getProfileNewPasswordField(homeForm);

        if (progressDialog == null) {
            progressDialog = progressIndicatorFactory.a_();
        } else {
            progressDialog.bw();
        }

        // Requests the profile by member name. The reply's address, status and email fill the
        // name, mobile and email fields.
        StatusRequest sr = new StatusRequest(member.getName()) {
            @Override
            protected void a(InputStream input) throws IOException {
                DataInputStream dis = new DataInputStream(input);
                short version = dis.readShort();
                if (version != 1) {
                    com.codename1.d.i.a("Error occurred when retrieving member profile.");
                }

                Member profile = (Member) readValue(dis);
                if (profile != null) {
                    profileNameField.b(profile.getAddress());
                    profileMobileField.b(profile.getStatus());
                    profileEmailField.b(profile.getEmail());
                }

                // A missing profile, or one with no type, puts the no-details message in the
                // profile label.
                if (profile == null || profile.getType() == null) {
                    getProfileMessageLabel(homeForm).b("No member profile details exist.");
                }
            }
        };
        k.e().a(sr);

        progressDialog.by();

        com.codename1.j.a_2 saveButton = getProfileSaveButton(homeForm);
        profileStatusLabel = getProfileMessageLabel(homeForm);
        if (saveButton == profileSaveButton) {
            return;
        }
        profileSaveButton = saveButton;

        saveButton.a(new com.codename1.j.b.b() {
            @Override
            public void a(com.codename1.j.b.a evt) {
                // All four fields, including the new password, must be non-empty before anything
                // is sent.
                if (!profileNameField.t().equals("") && !profileMobileField.t().equals("") && !profileEmailField.t().equals("") && !profilePasswordField.t().equals("")) {
                    if (progressDialog == null) {
                        progressDialog = progressIndicatorFactory.a_();
                    } else {
                        progressDialog.bw();
                    }
                    // Sends the member's status ("" when null), the three profile fields, the new
                    // password and the member name.
                    UpdateRequest tr = new UpdateRequest(member.getStatus() != null ? member.getStatus() : "", profileNameField.t(), profileEmailField.t(), profileMobileField.t(), profilePasswordField.t(), member.getName()) {
                        @Override
                        protected void a(InputStream input) throws IOException {
                            DataInputStream dis = new DataInputStream(input);
                            short version = dis.readShort();
                            if (version != 1) {
                                com.codename1.d.i.a("Error occurred ");
                            }

                            Member profile = (Member) readValue(dis);
                            // Success needs a returned profile with a type. Its phone value is
                            // then stored as the password and the table written, so the next
                            // silent login uses it.
                            if (profile != null && profile.getType() != null) {
                                profileStatusLabel.b("Member profile successfully updated.");
                                dataStore.put("password", profile.getPhone());
                                com.codename1.d.m.a().a("avDataStore", dataStore);
                            } else {
                                profileStatusLabel.b("Member profile not successfully updated.");
                            }
                        }
                    };
                    k.e().a(tr);
                    progressDialog.by();

                } else {
                    profileStatusLabel.b("Please complete all the fields.");
                }
            }
        });
    }

    @Override
    protected void onNearbyAction(g_2 component, com.codename1.j.b.a evt) {
    }
}
