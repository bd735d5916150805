/*
 * Builds the first screen from a named resource or a supplied theme object, then sends command,
 * list, lifecycle and component events to empty protected hooks chosen by exact string names, so a
 * subclass adds behaviour by overriding hooks. The constructors run initialize, which registers
 * component names with classes, settles on a theme object or none, and returns the form named
 * "Main". The overriding c, d, b, e and a methods each compare a form, container, list or
 * component name against fixed literals and call the one matching hook. The getters look
 * components up by the same kind of literals, so renaming a screen element means changing its
 * string in the getters and in the routing. One private field is set by some dispatchers and
 * cleared after every matched hook.
 */
package za.co.lanralia.mobile.ui;

import com.codename1.j.a_2;
import com.codename1.j.ac;
import com.codename1.j.ad;
import com.codename1.j.ae;
import com.codename1.j.d_2;
import com.codename1.j.f.e;
import com.codename1.j.f_2;
import com.codename1.j.g_2;
import com.codename1.j.h.c;
import com.codename1.j.h.d;
import com.codename1.j.i;
import com.codename1.j.k;
import com.codename1.j.o;
import com.codename1.j.s;
import com.codename1.j.t;

import java.io.IOException;

public abstract class AppStateMachine extends d {
   /**
    * Set to the argument at the start of d(o) and b(i), before any name check, and reset to null
    * after a matched hook in all six lifecycle dispatchers. When d or b finds no matching name,
    * the field keeps the argument. c(o), e(o), c(i) and e(String) never set it; they only clear it
    * after a match, so during their hooks it holds whatever an earlier call left there.
    */
   private i currentContainer;

    /**
     * Empty by default; initialize calls it before its own d.a registrations, so anything an
     * override does comes first. Because the constructors call initialize, an override runs before
     * the subclass's own field initializers, and fields assigned in their declarations still hold
     * default values at that point.
     */
    protected void registerComponents() {
    }

    /**
     * Empty by default. On the theme path initialize passes the theme object, which is never null
     * there. On the no-theme path it passes b(), after b(param, "Main") has built the entry form
     * and before that form's show and hide dispatch.
     */
    protected void applyThemeOverlay(c overlay) {
    }

    public AppStateMachine(c overlay, String param, boolean loadBefore) {
        // Delegates all work to initialize and discards the form it returns. Every overridable
        // method reached from initialize therefore runs during construction.
        initialize(overlay, param, loadBefore);
    }

    /**
     * Registers component classes, optionally reads the resource named by param, then builds and
     * returns the form named "Main". When loadBefore is false, overlay is taken as the theme unchanged
     * and loadTheme is not called. When loadBefore is true and overlay is not null, overlay is still
     * taken unchanged but is also passed to loadTheme.
     */
    public i initialize(c overlay, String param, boolean loadBefore) {
        registerComponents();
        // Each call pairs a name string with a class through the static d.a. The getters below
        // cast their lookups to these same classes; for example getTcTextArea casts to ad, the
        // class paired here with "TextArea".
        d.a("Button", a_2.class);
        d.a("Tabs", ac.class);
        d.a("Form", o.class);
        d.a("InfiniteProgress", com.codename1.c.c.class);
        d.a("CheckBox", d_2.class);
        d.a("Dialog", k.class);
        d.a("Label", s.class);
        d.a("TextArea", ad.class);
        d.a("List", t.class);
        d.a("TextField", ae.class);
        d.a("Container", i.class);

        c theme;
        // Three cases decide theme. loadBefore false gives overlay unchanged. loadBefore true with
        // a non-null overlay also gives overlay unchanged. loadBefore true with a null overlay
        // reads param instead: "app" goes to c.c, while "app.res" goes to c.d and prints the
        // warning.
        if(loadBefore) {
            if(overlay == null) {
                try {
                    // Precondition: param must be non-null on this branch, since endsWith is
                    // called on it and a null param throws NullPointerException before any read is
                    // tried.
                    if(param.endsWith(".res")) {
                        theme = c.d(param);
                        System.out.println("Warning: you should construct the state machine without the .res extension to allow theme overlays");
                    } else {
                        theme = c.c(param);
                    }
                } catch(IOException err) {
                    // overlay is null on this branch, so theme becomes null. loadTheme is then
                    // skipped, and initialize falls through to the no-theme path with the same
                    // param; the failure is only printed.
                    theme = overlay;
                    err.printStackTrace();
                }
            } else {
                theme = overlay;
            }
            if(theme != null) {
                loadTheme(theme);
            }
        } else {
            theme = overlay;
        }

        o entryForm;
        // Theme path order: b(param), then a(theme), then applyThemeOverlay sees the theme, and
        // only then is "Main" requested. The cast on null selects the a overload whose second
        // parameter is f_2, which a bare null literal could not do among several a overloads.
        if(theme != null) {
            b(param);
            a(theme);
            applyThemeOverlay(theme);
            entryForm = a("Main", (f_2)null);
        } else {
            // No resource file at hand: build the first form directly and run its show hooks
            entryForm = (o)b(param, "Main");
            applyThemeOverlay(b());
            // d and e here are this class's own overrides. For a form named "Main",
            // onMainFormShown runs before bw(), and onMainFormHidden runs right after it through
            // e. c is not called directly on this path.
            d(entryForm);
            entryForm.bw();
            e(entryForm);
        }
        // Both paths return the form they built. The constructors ignore it, so only a direct
        // caller of initialize receives it.
        return entryForm;
    }

    protected void loadTheme(c res) {
        // Only the first name from res.c() is used. For {"A", "B"}, res.g("A") goes to e.a().a and
        // "B" is ignored. A null or empty array changes nothing. initialize calls this only when
        // loadBefore is true and a theme object was obtained.
        String[] themeName = res.c();
        if(themeName != null && themeName.length > 0) {
            e.a().a(res.g(themeName[0]));
        }
    }

    /**
     * Same as the three-argument constructor with no overlay and loadBefore true, so param names a
     * resource to read. A trailing ".res" still works but prints a warning.
     */
    public AppStateMachine(String param) {
        // Passing a null overlay with loadBefore true always takes the resource-reading branch of
        // initialize. If that read throws IOException, the no-theme path runs with this same
        // param.
        this(null, param, true);
    }

    /**
     * Every getter passes its own literal and root to a, then casts the result. The literal is
     * what is looked up, not the method name. A result of a different class throws
     * ClassCastException, while a null result casts to null and is returned as is.
     */
    public i getLoginSignupMainContainer(g_2 root) {
        return (i)a("loginSignupMainContainer", root);
    }

    public i getMapViewFormContainer(g_2 root) {
        return (i)a("MapViewFormContainer", root);
    }

    public ad getTcTextArea(g_2 root) {
        return (ad)a("TcTextArea", root);
    }

    public a_2 getNearbyButton(g_2 root) {
        return (a_2)a("Nearby", root);
    }

    public ae getFullNameTextField(g_2 root) {
        return (ae)a("fullNameTextField", root);
    }

    public ac getAllVouchersFormTabs(g_2 root) {
        return (ac)a("AllVouchersFormTabs", root);
    }

    /**
     * The literal is "memberVoucherTitle" without a Label suffix, so renaming that element means
     * editing this string, not the method name.
     */
    public s getMemberVoucherTitleLabel(g_2 root) {
        return (s)a("memberVoucherTitle", root);
    }

    public a_2 getWorkVouchersButton(g_2 root) {
        return (a_2)a("workVouchers", root);
    }

    public ae getLastNameTextField(g_2 root) {
        return (ae)a("lastNameTextField", root);
    }

    public ad getVoucherAddress(g_2 root) {
        return (ad)a("voucherAddress", root);
    }

    public i getVoucherDetailsTagContainer(g_2 root) {
        return (i)a("voucherDetailsTagContainer", root);
    }

    public s getMemberVoucherTelephoneLabel(g_2 root) {
        return (s)a("memberVoucherTelephone", root);
    }

    public a_2 getDownloadedVouchersButton(g_2 root) {
        return (a_2)a("downloadedVouchers", root);
    }

    /**
     * The getter name drops "String" from the literal "forgotPasswordGenericStringField". The
     * ForgotPasswordForm routing compares the same full literal.
     */
    public ae getForgotPasswordGenericField(g_2 root) {
        return (ae)a("forgotPasswordGenericStringField", root);
    }

    public a_2 getCategoryButton(g_2 root) {
        return (a_2)a("category", root);
    }

    public s getMemberVoucherEmailLabel(g_2 root) {
        return (s)a("memberVoucherEmail", root);
    }

    /**
     * The name ends in Label, but the result is cast to ad, the class paired with "TextArea". The
     * Main routing sends a component with this literal to onProfileMessageAction.
     */
    public ad getProfileMessageLabel(g_2 root) {
        return (ad)a("profileMessageLabel", root);
    }

    public a_2 getProfileSaveButton(g_2 root) {
        return (a_2)a("profileSaveButton", root);
    }

    /**
     * The literal "AV_Splash_Logo_transparent" keeps its underscores and case. The lookup is
     * exact, so the getter's shortened name cannot stand in for it.
     */
    public s getAvSplashLogoLabel(g_2 root) {
        return (s)a("AV_Splash_Logo_transparent", root);
    }

    public ae getMobileMemNumField(g_2 root) {
        return (ae)a("mobileMemNum", root);
    }

    public s getTheValueLabel(g_2 root) {
        return (s)a("theValue", root);
    }

    public ad getForgotPasswordResultMessage(g_2 root) {
        return (ad)a("forgotPasswordResultMessage", root);
    }

    public ae getProfileMobileNumberField(g_2 root) {
        return (ae)a("profileMobileNumberTextField", root);
    }

    public ad getTermsFormContainerTextArea(g_2 root) {
        return (ad)a("termsFormContainerTextArea", root);
    }

    public ae getMobileNumberField(g_2 root) {
        return (ae)a("mobileNumberTextField", root);
    }

    /**
     * The literal differs from voucherDetailsMapViewContainer, used by
     * getVoucherDetailsMapViewContainer, only by its "downloaded" prefix, so each getter reaches a
     * different element.
     */
    public i getDownloadedVoucherDetailsMapViewContainer(g_2 root) {
        return (i)a("downloadedVoucherDetailsMapViewContainer", root);
    }

    public a_2 getVoucherDetailsMapViewButton(g_2 root) {
        return (a_2)a("voucherDetailsMapViewButton", root);
    }

    public a_2 getForgotPasswordButton(g_2 root) {
        return (a_2)a("ForgotPasswordButton", root);
    }

    public i getMemberVoucherTagContainer(g_2 root) {
        return (i)a("memberVoucherTagContainer", root);
    }

    public ac getMainFormTabs(g_2 root) {
        return (ac)a("MainFormTabs", root);
    }

    public s getMemberVoucherDescriptionLabel(g_2 root) {
        return (s)a("memberVoucherDescriptionLabel", root);
    }

    public s getDistanceLabel(g_2 root) {
        return (s)a("distance", root);
    }

    public a_2 getSignupButton(g_2 root) {
        return (a_2)a("signupButton", root);
    }

    public i getMainFormButtonContainer(g_2 root) {
        return (i)a("MainFormButtonContainer", root);
    }

    public ae getEmailAddressField(g_2 root) {
        return (ae)a("emailAddressTextField", root);
    }

    /**
     * The literal is "acceptTcButton", but the cast is to d_2, the class paired with "CheckBox".
     * The Main routing sends the same literal to onAcceptTcAction.
     */
    public d_2 getAcceptTcCheckBox(g_2 root) {
        return (d_2)a("acceptTcButton", root);
    }

    public ad getVoucherConditionTextArea(g_2 root) {
        return (ad)a("voucherCondition", root);
    }

    public ad getContactUsTextArea(g_2 root) {
        return (ad)a("contactUsTextArea", root);
    }

    public ad getSignupResultMessage(g_2 root) {
        return (ad)a("signupResultMessage", root);
    }

    public s getMemberVoucherContactLabel(g_2 root) {
        return (s)a("memberVoucherContact", root);
    }

    public ad getMemberVoucherLogoTextArea(g_2 root) {
        return (ad)a("memberVoucherLogoTextArea", root);
    }

    public s getMobileMemNumLabel(g_2 root) {
        return (s)a("mobileMemNumLabel", root);
    }

    public ad getMemberVoucherNameValue(g_2 root) {
        return (ad)a("memberVoucherNameValue", root);
    }

    public i getFiltersContainer(g_2 root) {
        return (i)a("filtersContainer", root);
    }

    /**
     * Looks up "tellAFriendSendStatusNotificationLabel". No routing block compares this literal,
     * so it is reachable only through this getter.
     */
    public s getTellAFriendSendStatusLabel(g_2 root) {
        return (s)a("tellAFriendSendStatusNotificationLabel", root);
    }

    public ad getVoucherNameValue(g_2 root) {
        return (ad)a("voucherNameValue", root);
    }

    public a_2 getViewTermsButton(g_2 root) {
        return (a_2)a("ViewTermsButton", root);
    }

    public i getVoucherTagsRadioContainer(g_2 root) {
        return (i)a("voucherTagsRadioContainer", root);
    }

    public ae getLoginPasswordField(g_2 root) {
        return (ae)a("loginPassword", root);
    }

    public a_2 getTafSendButton(g_2 root) {
        return (a_2)a("tafSendButton", root);
    }

    public s getMemberVoucherConditionLabel(g_2 root) {
        return (s)a("memberVoucherConditionLabel", root);
    }

    public a_2 getMapViewButton(g_2 root) {
        return (a_2)a("mapview", root);
    }

    /**
     * "voucherTagsList" is also the name a(t) checks before calling onVoucherTagsSelected, and the
     * name the Voucher routing block sends to onVoucherTagsListAction.
     */
    public t getVoucherTagsList(g_2 root) {
        return (t)a("voucherTagsList", root);
    }

    public s getDescriptionLabel(g_2 root) {
        return (s)a("description", root);
    }

    public s getMemberVoucherExpiryDateLabel(g_2 root) {
        return (s)a("memberVoucherExpiryDate", root);
    }

    public ad getMemberVoucherAddressTextArea(g_2 root) {
        return (ad)a("memberVoucherAddress", root);
    }

    public ad getMemberVoucherIdTextArea(g_2 root) {
        return (ad)a("memberVoucherId", root);
    }

    public s getBlurbSplashLabel(g_2 root) {
        return (s)a("blurb_Splash", root);
    }

    public s getConditionLabel(g_2 root) {
        return (s)a("condition", root);
    }

    public ad getPartnerLogoTextArea(g_2 root) {
        return (ad)a("partnerLogoTextArea", root);
    }

    public s getPartnerLogoTextLabel(g_2 root) {
        return (s)a("partnerLogoText", root);
    }

    public ad getMemberVoucherConditionTextArea(g_2 root) {
        return (ad)a("memberVoucherCondition", root);
    }

    public a_2 getHomeVouchersButton(g_2 root) {
        return (a_2)a("homeVouchers", root);
    }

    /**
     * The same literal "loginButton" is routed twice, to onDialogLoginAction under
     * ForgotPasswordDialog and to onLoginButtonAction under Main. This getter returns whichever
     * one a finds from root.
     */
    public a_2 getLoginButton(g_2 root) {
        return (a_2)a("loginButton", root);
    }

    public ae getFirstNameTextField(g_2 root) {
        return (ae)a("firstNameTextField", root);
    }

    public ad getMemberVoucherDescriptionTextArea(g_2 root) {
        return (ad)a("memberVoucherDescription", root);
    }

    public ad getVoucherContentTextArea(g_2 root) {
        return (ad)a("voucherContentTextArea", root);
    }

    public ae getSignupRequestContactNumberField(g_2 root) {
        return (ae)a("signupRequestContactNumber", root);
    }

    public s getVoucherErrorTextLabel(g_2 root) {
        return (s)a("voucherErrorTextLabel", root);
    }

    public a_2 getForgotPasswordSubmitButton(g_2 root) {
        return (a_2)a("forgotPasswordSubmitButton", root);
    }

    public ad getVoucherDescriptionTextArea(g_2 root) {
        return (ad)a("voucherDescription", root);
    }

    public s getMemberVoucherLogoLabel(g_2 root) {
        return (s)a("memberVoucherLogo", root);
    }

    public ae getProfileNewPasswordField(g_2 root) {
        return (ae)a("profileNewPasswordTextField", root);
    }

    public s getVoucherTypeImgLabel(g_2 root) {
        return (s)a("voucherTypeImg", root);
    }

    public ae getProfileEmailAddressField(g_2 root) {
        return (ae)a("profileEmailAddressTextField", root);
    }

    public a_2 getVoucherBookButton(g_2 root) {
        return (a_2)a("voucherBook", root);
    }

    public a_2 getMainLoginButton(g_2 root) {
        return (a_2)a("mainLoginButton", root);
    }

    public a_2 getAllVouchersButton(g_2 root) {
        return (a_2)a("allVouchers", root);
    }

    public i getVoucherDetailsMapViewContainer(g_2 root) {
        return (i)a("voucherDetailsMapViewContainer", root);
    }

    public ad getHowTextArea(g_2 root) {
        return (ad)a("HowTextArea", root);
    }

    public i getVoucherDetailsFormContainer(g_2 root) {
        return (i)a("VoucherDetailsFormContainer", root);
    }

    /**
     * Default false, so command 31 breaks out of the switch and goes on to ev.f() routing. An
     * override returning true makes the switch call ev.g() and return, and no component action
     * hook runs for that event.
     */
    protected boolean consumesEvent31() {
        return false;
    }

    protected boolean consumesEvent35() {
        return false;
    }

    protected boolean consumesEvent24() {
        return false;
    }

    protected boolean consumesEvent27() {
        return false;
    }

    /**
     * Bound to command 2. The six select methods handle commands 1 to 6 in this order:
     * AllVouchers, HomeVouchers, WorkVouchers, NearbyVouchers, VoucherBook, DownloadedVouchers.
     * Their declarations here are not in that order.
     */
    protected boolean selectHomeVouchers() {
        return false;
    }

    protected boolean consumesEvent10() {
        return false;
    }

    protected boolean consumesEvent23() {
        return false;
    }

    protected boolean consumesEvent12() {
        return false;
    }

    protected boolean consumesEvent34() {
        return false;
    }

    protected boolean selectNearbyVouchers() {
        return false;
    }

    protected boolean selectVoucherBook() {
        return false;
    }

    protected boolean consumesEvent32() {
        return false;
    }

    protected boolean selectWorkVouchers() {
        return false;
    }

    protected boolean consumesEvent29() {
        return false;
    }

    protected boolean consumesEvent11() {
        return false;
    }

    protected boolean consumesEvent17() {
        return false;
    }

    protected boolean selectAllVouchers() {
        return false;
    }

    protected boolean consumesEvent16() {
        return false;
    }

    protected boolean consumesEvent18() {
        return false;
    }

    /**
     * Bound to command 6. Like the other boolean hooks, it runs before any routing, so returning
     * true here stops the component action hooks for that event.
     */
    protected boolean selectDownloadedVouchers() {
        return false;
    }

    /**
     * Switches on command.a(). Only 1 to 6, 10 to 12, 16 to 18, 23, 24, 27, 29, 31, 32, 34 and 35
     * have a case. Any other value, or a case whose consumesEvent method returns false, continues
     * to the routing after the switch.
     */
    @Override
    protected void a(com.codename1.j.b.a ev, f_2 command) {
        // Each case value is a command.a() number tied to one boolean hook: consumesEventN handles
        // N, and 1 to 6 go to the select methods. For a() equal to 17, consumesEvent17 runs; with
        // the default false it breaks, and the event is routed below.
        switch(command.a()) {
            case 1:
                if(selectAllVouchers()) {
                    // The hook runs first, and ev.g() is called only after it returned true. The
                    // return then skips the ev.f() routing, so consuming and routing never both
                    // happen for one event.
                    ev.g();
                    return;
                }
                break;
            case 2:
                if(selectHomeVouchers()) {
                    ev.g();
                    return;
                }
                break;
            case 3:
                if(selectWorkVouchers()) {
                    ev.g();
                    return;
                }
                break;
            case 4:
                if(selectNearbyVouchers()) {
                    ev.g();
                    return;
                }
                break;
            case 5:
                if(selectVoucherBook()) {
                    ev.g();
                    return;
                }
                break;
            case 6:
                if(selectDownloadedVouchers()) {
                    ev.g();
                    return;
                }
                break;
            case 10:
                if(consumesEvent10()) {
                    ev.g();
                    return;
                }
                break;
            case 11:
                if(consumesEvent11()) {
                    ev.g();
                    return;
                }
                break;
            case 12:
                if(consumesEvent12()) {
                    ev.g();
                    return;
                }
                break;
            case 16:
                if(consumesEvent16()) {
                    ev.g();
                    return;
                }
                break;
            case 17:
                if(consumesEvent17()) {
                    ev.g();
                    return;
                }
                break;
            case 18:
                if(consumesEvent18()) {
                    ev.g();
                    return;
                }
                break;
            case 23:
                if(consumesEvent23()) {
                    ev.g();
                    return;
                }
                break;
            case 24:
                if(consumesEvent24()) {
                    ev.g();
                    return;
                }
                break;
            case 27:
                if(consumesEvent27()) {
                    ev.g();
                    return;
                }
                break;
            case 29:
                if(consumesEvent29()) {
                    ev.g();
                    return;
                }
                break;
            case 31:
                if(consumesEvent31()) {
                    ev.g();
                    return;
                }
                break;
            case 32:
                if(consumesEvent32()) {
                    ev.g();
                    return;
                }
                break;
            case 34:
                if(consumesEvent34()) {
                    ev.g();
                    return;
                }
                break;
            case 35:
                // Case 35 has no break, but it is the last case, so a false result reaches the
                // code after the switch exactly as a break would.
                if(consumesEvent35()) {
                    ev.g();
                    return;
                }
        }

        // A null ev.f() ends handling with no hook called. Otherwise ev.f() and the same ev go on
        // to the a overload, and the component name decides the hook.
        if(ev.f() != null) {
            this.a(ev.f(), ev);
        }

    }

    /**
     * Maps f.aX() to a Created hook by exact, case-sensitive equals against 19 literals. The
     * literal is on the left, so a null name matches nothing instead of throwing, and an unlisted
     * name calls no hook. currentContainer is not set before the hook runs.
     */
    @Override
    protected void c(o f) {
        if("addressSearchForm".equals(f.aX())) {
            this.onAddressSearchFormCreated(f);
            this.currentContainer = null;
        } else if("MemberVoucherContainer".equals(f.aX())) {
            this.onMemberVoucherFormCreated(f);
            this.currentContainer = null;
        } else if("MapViewForm".equals(f.aX())) {
            this.onMapViewFormCreated(f);
            this.currentContainer = null;
        } else if("VoucherDetails".equals(f.aX())) {
            this.onVoucherDetailsFormCreated(f);
            this.currentContainer = null;
        } else if("disclaimerContainer".equals(f.aX())) {
            this.onDisclaimerFormCreated(f);
            this.currentContainer = null;
        } else if("Voucher".equals(f.aX())) {
            this.onVoucherFormCreated(f);
            this.currentContainer = null;
        } else if("VoucherTags".equals(f.aX())) {
            this.onVoucherTagsFormCreated(f);
            this.currentContainer = null;
        } else if("AVMobiSplashForm".equals(f.aX())) {
            this.onAvSplashFormCreated(f);
            this.currentContainer = null;
        } else if("ForgotPasswordDialog".equals(f.aX())) {
            this.onForgotPasswordDialogCreated(f);
            this.currentContainer = null;
        } else if("Main".equals(f.aX())) {
            this.onMainFormCreated(f);
            this.currentContainer = null;
        } else if("ForgotPasswordForm".equals(f.aX())) {
            this.onForgotPasswordFormCreated(f);
            this.currentContainer = null;
        } else if("SingleMapView".equals(f.aX())) {
            this.onSingleMapViewCreated(f);
            this.currentContainer = null;
        } else if("DownloadedMemberVoucherForm".equals(f.aX())) {
            this.onDownloadedMemberVoucherFormCreated(f);
            this.currentContainer = null;
        } else if("disclaimerDialog".equals(f.aX())) {
            this.onDisclaimerDialogCreated(f);
            this.currentContainer = null;
        } else if("AllVouchers".equals(f.aX())) {
            this.onAllVouchersFormCreated(f);
            this.currentContainer = null;
        } else if("VoucherDetailsMapViewForm".equals(f.aX())) {
            this.onVoucherDetailsMapViewCreated(f);
            this.currentContainer = null;
        } else if("termsForm".equals(f.aX())) {
            this.onTermsFormCreated(f);
            this.currentContainer = null;
        } else if("voucherTagsContainer".equals(f.aX())) {
            this.onVoucherTagsContainerCreated(f);
            this.currentContainer = null;
        } else if("SignupForm".equals(f.aX())) {
            this.onSignupFormCreated(f);
            this.currentContainer = null;
        }

    }

    /**
     * Empty by default, like every Created hook for forms. c(o) calls each one only for its single
     * literal, passing the same f whose name matched.
     */
    protected void onAddressSearchFormCreated(o f) {
    }

    protected void onMemberVoucherFormCreated(o f) {
    }

    protected void onMapViewFormCreated(o f) {
    }

    protected void onVoucherDetailsFormCreated(o f) {
    }

    protected void onDisclaimerFormCreated(o f) {
    }

    protected void onVoucherFormCreated(o f) {
    }

    protected void onVoucherTagsFormCreated(o f) {
    }

    protected void onAvSplashFormCreated(o f) {
    }

    protected void onForgotPasswordDialogCreated(o f) {
    }

    /**
     * Runs when c receives the form named "Main". initialize never calls c directly, so its
     * no-theme path reaches only onMainFormShown and onMainFormHidden.
     */
    protected void onMainFormCreated(o f) {
    }

    protected void onForgotPasswordFormCreated(o f) {
    }

    protected void onSingleMapViewCreated(o f) {
    }

    protected void onDownloadedMemberVoucherFormCreated(o f) {
    }

    protected void onDisclaimerDialogCreated(o f) {
    }

    protected void onAllVouchersFormCreated(o f) {
    }

    protected void onVoucherDetailsMapViewCreated(o f) {
    }

    protected void onTermsFormCreated(o f) {
    }

    /**
     * Called by c(o) for a form named "voucherTagsContainer". The i-based dispatcher b sends that
     * same name to onVoucherTagsContainerGroupCreated, and sends "VoucherTags" to
     * onVoucherTagsContainerCreatedHook, so these similar names belong to different dispatchers.
     */
    protected void onVoucherTagsContainerCreated(o f) {
    }

    protected void onSignupFormCreated(o f) {
    }

    /**
     * Stores f in the i-typed field before comparing names; this compiles only because an o can be
     * assigned to an i. After a matched Shown hook the field is cleared, and with no match it
     * keeps f. initialize calls this directly on its no-theme path.
     */
    @Override
    protected void d(o f) {
        this.currentContainer = f;
        if("addressSearchForm".equals(f.aX())) {
            this.onAddressSearchFormShown(f);
            this.currentContainer = null;
        } else if("MemberVoucherContainer".equals(f.aX())) {
            this.onMemberVoucherFormShown(f);
            this.currentContainer = null;
        } else if("MapViewForm".equals(f.aX())) {
            this.onMapViewFormShown(f);
            this.currentContainer = null;
        } else if("VoucherDetails".equals(f.aX())) {
            this.onVoucherDetailsFormShown(f);
            this.currentContainer = null;
        } else if("disclaimerContainer".equals(f.aX())) {
            this.onDisclaimerFormShown(f);
            this.currentContainer = null;
        } else if("Voucher".equals(f.aX())) {
            this.onVoucherFormShown(f);
            this.currentContainer = null;
        } else if("VoucherTags".equals(f.aX())) {
            this.onVoucherTagsFormShown(f);
            this.currentContainer = null;
        } else if("AVMobiSplashForm".equals(f.aX())) {
            this.onAvSplashFormShown(f);
            this.currentContainer = null;
        } else if("ForgotPasswordDialog".equals(f.aX())) {
            this.onForgotPasswordDialogShown(f);
            this.currentContainer = null;
        } else if("Main".equals(f.aX())) {
            this.onMainFormShown(f);
            this.currentContainer = null;
        } else if("ForgotPasswordForm".equals(f.aX())) {
            this.onForgotPasswordFormShown(f);
            this.currentContainer = null;
        } else if("SingleMapView".equals(f.aX())) {
            this.onSingleMapViewShown(f);
            this.currentContainer = null;
        } else if("DownloadedMemberVoucherForm".equals(f.aX())) {
            this.onDownloadedMemberVoucherFormShown(f);
            this.currentContainer = null;
        } else if("disclaimerDialog".equals(f.aX())) {
            this.onDisclaimerDialogShown(f);
            this.currentContainer = null;
        } else if("AllVouchers".equals(f.aX())) {
            this.onAllVouchersFormShown(f);
            this.currentContainer = null;
        } else if("VoucherDetailsMapViewForm".equals(f.aX())) {
            this.onVoucherDetailsMapViewShown(f);
            this.currentContainer = null;
        } else if("termsForm".equals(f.aX())) {
            this.onTermsFormShown(f);
            this.currentContainer = null;
        } else if("voucherTagsContainer".equals(f.aX())) {
            this.onVoucherTagsContainerShown(f);
            this.currentContainer = null;
        } else if("SignupForm".equals(f.aX())) {
            this.onSignupFormShown(f);
            this.currentContainer = null;
        }

    }

    protected void onAddressSearchFormShown(o f) {
    }

    protected void onMemberVoucherFormShown(o f) {
    }

    protected void onMapViewFormShown(o f) {
    }

    protected void onVoucherDetailsFormShown(o f) {
    }

    protected void onDisclaimerFormShown(o f) {
    }

    protected void onVoucherFormShown(o f) {
    }

    protected void onVoucherTagsFormShown(o f) {
    }

    protected void onAvSplashFormShown(o f) {
    }

    protected void onForgotPasswordDialogShown(o f) {
    }

    /**
     * Besides any other caller of d, this runs during construction when initialize takes the
     * no-theme path and the built form is named "Main". There it runs before entryForm.bw().
     */
    protected void onMainFormShown(o f) {
    }

    protected void onForgotPasswordFormShown(o f) {
    }

    protected void onSingleMapViewShown(o f) {
    }

    protected void onDownloadedMemberVoucherFormShown(o f) {
    }

    protected void onDisclaimerDialogShown(o f) {
    }

    protected void onAllVouchersFormShown(o f) {
    }

    protected void onVoucherDetailsMapViewShown(o f) {
    }

    protected void onTermsFormShown(o f) {
    }

    protected void onVoucherTagsContainerShown(o f) {
    }

    protected void onSignupFormShown(o f) {
    }

    /**
     * Uses the same 19 literals as c(o), but takes an i and sets the field to it first, as d does.
     * Two names break the form-side pattern: "VoucherTags" goes to
     * onVoucherTagsContainerCreatedHook, and "voucherTagsContainer" goes to
     * onVoucherTagsContainerGroupCreated.
     */
    @Override
    protected void b(i c) {
        this.currentContainer = c;
        if("addressSearchForm".equals(c.aX())) {
            this.onAddressSearchContainerCreated(c);
            this.currentContainer = null;
        } else if("MemberVoucherContainer".equals(c.aX())) {
            this.onMemberVoucherContainerCreated(c);
            this.currentContainer = null;
        } else if("MapViewForm".equals(c.aX())) {
            this.onMapViewContainerCreated(c);
            this.currentContainer = null;
        } else if("VoucherDetails".equals(c.aX())) {
            this.onVoucherDetailsContainerCreated(c);
            this.currentContainer = null;
        } else if("disclaimerContainer".equals(c.aX())) {
            this.onDisclaimerContainerCreated(c);
            this.currentContainer = null;
        } else if("Voucher".equals(c.aX())) {
            this.onVoucherContainerCreated(c);
            this.currentContainer = null;
        } else if("VoucherTags".equals(c.aX())) {
            this.onVoucherTagsContainerCreatedHook(c);
            this.currentContainer = null;
        } else if("AVMobiSplashForm".equals(c.aX())) {
            this.onAvSplashContainerCreated(c);
            this.currentContainer = null;
        } else if("ForgotPasswordDialog".equals(c.aX())) {
            this.onForgotPasswordDialogContainerCreated(c);
            this.currentContainer = null;
        } else if("Main".equals(c.aX())) {
            this.onMainContainerCreated(c);
            this.currentContainer = null;
        } else if("ForgotPasswordForm".equals(c.aX())) {
            this.onForgotPasswordFormContainerCreated(c);
            this.currentContainer = null;
        } else if("SingleMapView".equals(c.aX())) {
            this.onSingleMapViewContainerCreated(c);
            this.currentContainer = null;
        } else if("DownloadedMemberVoucherForm".equals(c.aX())) {
            this.onDownloadedMemberVoucherContainerCreated(c);
            this.currentContainer = null;
        } else if("disclaimerDialog".equals(c.aX())) {
            this.onDisclaimerDialogContainerCreated(c);
            this.currentContainer = null;
        } else if("AllVouchers".equals(c.aX())) {
            this.onAllVouchersContainerCreated(c);
            this.currentContainer = null;
        } else if("VoucherDetailsMapViewForm".equals(c.aX())) {
            this.onVoucherDetailsMapViewContainerCreated(c);
            this.currentContainer = null;
        } else if("termsForm".equals(c.aX())) {
            this.onTermsContainerCreated(c);
            this.currentContainer = null;
        } else if("voucherTagsContainer".equals(c.aX())) {
            this.onVoucherTagsContainerGroupCreated(c);
            this.currentContainer = null;
        } else if("SignupForm".equals(c.aX())) {
            this.onSignupContainerCreated(c);
            this.currentContainer = null;
        }

    }

    /**
     * Empty by default, like the other container Created hooks. b calls it for an i named
     * "addressSearchForm", while c(o) sends a form of that name to onAddressSearchFormCreated
     * instead.
     */
    protected void onAddressSearchContainerCreated(i c) {
    }

    protected void onMemberVoucherContainerCreated(i c) {
    }

    protected void onMapViewContainerCreated(i c) {
    }

    protected void onVoucherDetailsContainerCreated(i c) {
    }

    protected void onDisclaimerContainerCreated(i c) {
    }

    protected void onVoucherContainerCreated(i c) {
    }

    /**
     * The suffix Hook separates this i-based method for "VoucherTags" from
     * onVoucherTagsContainerCreated, which takes an o and is called by c(o) for
     * "voucherTagsContainer".
     */
    protected void onVoucherTagsContainerCreatedHook(i c) {
    }

    protected void onAvSplashContainerCreated(i c) {
    }

    protected void onForgotPasswordDialogContainerCreated(i c) {
    }

    protected void onMainContainerCreated(i c) {
    }

    protected void onForgotPasswordFormContainerCreated(i c) {
    }

    protected void onSingleMapViewContainerCreated(i c) {
    }

    protected void onDownloadedMemberVoucherContainerCreated(i c) {
    }

    protected void onDisclaimerDialogContainerCreated(i c) {
    }

    protected void onAllVouchersContainerCreated(i c) {
    }

    protected void onVoucherDetailsMapViewContainerCreated(i c) {
    }

    protected void onTermsContainerCreated(i c) {
    }

    protected void onVoucherTagsContainerGroupCreated(i c) {
    }

    protected void onSignupContainerCreated(i c) {
    }

    /**
     * Sends a form to its Hidden hook by the same 19 literals. It does not store f, and only
     * clears currentContainer after a match. initialize's no-theme path calls it right after
     * entryForm.bw().
     */
    @Override
    protected void e(o f) {
        if("addressSearchForm".equals(f.aX())) {
            this.onAddressSearchFormHidden(f);
            this.currentContainer = null;
        } else if("MemberVoucherContainer".equals(f.aX())) {
            this.onMemberVoucherFormHidden(f);
            this.currentContainer = null;
        } else if("MapViewForm".equals(f.aX())) {
            this.onMapViewFormHidden(f);
            this.currentContainer = null;
        } else if("VoucherDetails".equals(f.aX())) {
            this.onVoucherDetailsFormHidden(f);
            this.currentContainer = null;
        } else if("disclaimerContainer".equals(f.aX())) {
            this.onDisclaimerFormHidden(f);
            this.currentContainer = null;
        } else if("Voucher".equals(f.aX())) {
            this.onVoucherFormHidden(f);
            this.currentContainer = null;
        } else if("VoucherTags".equals(f.aX())) {
            this.onVoucherTagsFormHidden(f);
            this.currentContainer = null;
        } else if("AVMobiSplashForm".equals(f.aX())) {
            this.onAvSplashFormHidden(f);
            this.currentContainer = null;
        } else if("ForgotPasswordDialog".equals(f.aX())) {
            this.onForgotPasswordDialogHidden(f);
            this.currentContainer = null;
        } else if("Main".equals(f.aX())) {
            this.onMainFormHidden(f);
            this.currentContainer = null;
        } else if("ForgotPasswordForm".equals(f.aX())) {
            this.onForgotPasswordFormHidden(f);
            this.currentContainer = null;
        } else if("SingleMapView".equals(f.aX())) {
            this.onSingleMapViewHidden(f);
            this.currentContainer = null;
        } else if("DownloadedMemberVoucherForm".equals(f.aX())) {
            this.onDownloadedMemberVoucherFormHidden(f);
            this.currentContainer = null;
        } else if("disclaimerDialog".equals(f.aX())) {
            this.onDisclaimerDialogHidden(f);
            this.currentContainer = null;
        } else if("AllVouchers".equals(f.aX())) {
            this.onAllVouchersFormHidden(f);
            this.currentContainer = null;
        } else if("VoucherDetailsMapViewForm".equals(f.aX())) {
            this.onVoucherDetailsMapViewHidden(f);
            this.currentContainer = null;
        } else if("termsForm".equals(f.aX())) {
            this.onTermsFormHidden(f);
            this.currentContainer = null;
        } else if("voucherTagsContainer".equals(f.aX())) {
            this.onVoucherTagsContainerHidden(f);
            this.currentContainer = null;
        } else if("SignupForm".equals(f.aX())) {
            this.onSignupFormHidden(f);
            this.currentContainer = null;
        }

    }

    protected void onAddressSearchFormHidden(o f) {
    }

    protected void onMemberVoucherFormHidden(o f) {
    }

    protected void onMapViewFormHidden(o f) {
    }

    protected void onVoucherDetailsFormHidden(o f) {
    }

    protected void onDisclaimerFormHidden(o f) {
    }

    protected void onVoucherFormHidden(o f) {
    }

    protected void onVoucherTagsFormHidden(o f) {
    }

    protected void onAvSplashFormHidden(o f) {
    }

    protected void onForgotPasswordDialogHidden(o f) {
    }

    /**
     * During construction on the no-theme path, an override runs after onMainFormShown and bw()
     * when the built form is named "Main". It can run outside that path as well.
     */
    protected void onMainFormHidden(o f) {
    }

    protected void onForgotPasswordFormHidden(o f) {
    }

    protected void onSingleMapViewHidden(o f) {
    }

    protected void onDownloadedMemberVoucherFormHidden(o f) {
    }

    protected void onDisclaimerDialogHidden(o f) {
    }

    protected void onAllVouchersFormHidden(o f) {
    }

    protected void onVoucherDetailsMapViewHidden(o f) {
    }

    protected void onTermsFormHidden(o f) {
    }

    protected void onVoucherTagsContainerHidden(o f) {
    }

    protected void onSignupFormHidden(o f) {
    }

    /**
     * Container Shown dispatch over the same literals. Unlike b, it does not store c first, and
     * only clears the field after a match. "VoucherTags" goes to onVoucherTagsContainerShownHook,
     * and "voucherTagsContainer" to onVoucherTagsContainerGroupShown.
     */
    @Override
    protected void c(i c) {
        if("addressSearchForm".equals(c.aX())) {
            this.onAddressSearchContainerShown(c);
            this.currentContainer = null;
        } else if("MemberVoucherContainer".equals(c.aX())) {
            this.onMemberVoucherContainerShown(c);
            this.currentContainer = null;
        } else if("MapViewForm".equals(c.aX())) {
            this.onMapViewContainerShown(c);
            this.currentContainer = null;
        } else if("VoucherDetails".equals(c.aX())) {
            this.onVoucherDetailsContainerShown(c);
            this.currentContainer = null;
        } else if("disclaimerContainer".equals(c.aX())) {
            this.onDisclaimerContainerShown(c);
            this.currentContainer = null;
        } else if("Voucher".equals(c.aX())) {
            this.onVoucherContainerShown(c);
            this.currentContainer = null;
        } else if("VoucherTags".equals(c.aX())) {
            this.onVoucherTagsContainerShownHook(c);
            this.currentContainer = null;
        } else if("AVMobiSplashForm".equals(c.aX())) {
            this.onAvSplashContainerShown(c);
            this.currentContainer = null;
        } else if("ForgotPasswordDialog".equals(c.aX())) {
            this.onForgotPasswordDialogContainerShown(c);
            this.currentContainer = null;
        } else if("Main".equals(c.aX())) {
            this.onMainContainerShown(c);
            this.currentContainer = null;
        } else if("ForgotPasswordForm".equals(c.aX())) {
            this.onForgotPasswordFormContainerShown(c);
            this.currentContainer = null;
        } else if("SingleMapView".equals(c.aX())) {
            this.onSingleMapViewContainerShown(c);
            this.currentContainer = null;
        } else if("DownloadedMemberVoucherForm".equals(c.aX())) {
            this.onDownloadedMemberVoucherContainerShown(c);
            this.currentContainer = null;
        } else if("disclaimerDialog".equals(c.aX())) {
            this.onDisclaimerDialogContainerShown(c);
            this.currentContainer = null;
        } else if("AllVouchers".equals(c.aX())) {
            this.onAllVouchersContainerShown(c);
            this.currentContainer = null;
        } else if("VoucherDetailsMapViewForm".equals(c.aX())) {
            this.onVoucherDetailsMapViewContainerShown(c);
            this.currentContainer = null;
        } else if("termsForm".equals(c.aX())) {
            this.onTermsContainerShown(c);
            this.currentContainer = null;
        } else if("voucherTagsContainer".equals(c.aX())) {
            this.onVoucherTagsContainerGroupShown(c);
            this.currentContainer = null;
        } else if("SignupForm".equals(c.aX())) {
            this.onSignupContainerShown(c);
            this.currentContainer = null;
        }

    }

    protected void onAddressSearchContainerShown(i c) {
    }

    protected void onMemberVoucherContainerShown(i c) {
    }

    protected void onMapViewContainerShown(i c) {
    }

    protected void onVoucherDetailsContainerShown(i c) {
    }

    protected void onDisclaimerContainerShown(i c) {
    }

    protected void onVoucherContainerShown(i c) {
    }

    /**
     * Called by c(i) for a container named "VoucherTags". onVoucherTagsContainerGroupShown handles
     * the lowercase "voucherTagsContainer" instead.
     */
    protected void onVoucherTagsContainerShownHook(i c) {
    }

    protected void onAvSplashContainerShown(i c) {
    }

    protected void onForgotPasswordDialogContainerShown(i c) {
    }

    protected void onMainContainerShown(i c) {
    }

    protected void onForgotPasswordFormContainerShown(i c) {
    }

    protected void onSingleMapViewContainerShown(i c) {
    }

    protected void onDownloadedMemberVoucherContainerShown(i c) {
    }

    protected void onDisclaimerDialogContainerShown(i c) {
    }

    protected void onAllVouchersContainerShown(i c) {
    }

    protected void onVoucherDetailsMapViewContainerShown(i c) {
    }

    protected void onTermsContainerShown(i c) {
    }

    protected void onVoucherTagsContainerGroupShown(i c) {
    }

    protected void onSignupContainerShown(i c) {
    }

    /**
     * Dispatches on a bare name rather than an object, so the Entered hooks take no arguments and
     * get no form from this call. A null n equals no literal and calls no hook, and matching still
     * clears the field.
     */
    @Override
    protected void e(String n) {
        if("addressSearchForm".equals(n)) {
            this.onAddressSearchEntered();
            this.currentContainer = null;
        } else if("MemberVoucherContainer".equals(n)) {
            this.onMemberVoucherEntered();
            this.currentContainer = null;
        } else if("MapViewForm".equals(n)) {
            this.onMapViewEntered();
            this.currentContainer = null;
        } else if("VoucherDetails".equals(n)) {
            this.onVoucherDetailsEntered();
            this.currentContainer = null;
        } else if("disclaimerContainer".equals(n)) {
            this.onDisclaimerEntered();
            this.currentContainer = null;
        } else if("Voucher".equals(n)) {
            this.onVoucherEntered();
            this.currentContainer = null;
        } else if("VoucherTags".equals(n)) {
            this.onVoucherTagsEntered();
            this.currentContainer = null;
        } else if("AVMobiSplashForm".equals(n)) {
            this.onAvSplashEntered();
            this.currentContainer = null;
        } else if("ForgotPasswordDialog".equals(n)) {
            this.onForgotPasswordDialogEntered();
            this.currentContainer = null;
        } else if("Main".equals(n)) {
            this.onMainEntered();
            this.currentContainer = null;
        } else if("ForgotPasswordForm".equals(n)) {
            this.onForgotPasswordFormEntered();
            this.currentContainer = null;
        } else if("SingleMapView".equals(n)) {
            this.onSingleMapViewEntered();
            this.currentContainer = null;
        } else if("DownloadedMemberVoucherForm".equals(n)) {
            this.onDownloadedMemberVoucherEntered();
            this.currentContainer = null;
        } else if("disclaimerDialog".equals(n)) {
            this.onDisclaimerDialogEntered();
            this.currentContainer = null;
        } else if("AllVouchers".equals(n)) {
            this.onAllVouchersEntered();
            this.currentContainer = null;
        } else if("VoucherDetailsMapViewForm".equals(n)) {
            this.onVoucherDetailsMapViewEntered();
            this.currentContainer = null;
        } else if("termsForm".equals(n)) {
            this.onTermsEntered();
            this.currentContainer = null;
        } else if("voucherTagsContainer".equals(n)) {
            this.onVoucherTagsContainerEntered();
            this.currentContainer = null;
        } else if("SignupForm".equals(n)) {
            this.onSignupEntered();
            this.currentContainer = null;
        }

    }

    protected void onAddressSearchEntered() {
    }

    protected void onMemberVoucherEntered() {
    }

    protected void onMapViewEntered() {
    }

    protected void onVoucherDetailsEntered() {
    }

    protected void onDisclaimerEntered() {
    }

    protected void onVoucherEntered() {
    }

    protected void onVoucherTagsEntered() {
    }

    protected void onAvSplashEntered() {
    }

    protected void onForgotPasswordDialogEntered() {
    }

    /**
     * Runs only when e(String) is given exactly "Main". The no-theme path in initialize calls e
     * with a form, which reaches onMainFormHidden, not this.
     */
    protected void onMainEntered() {
    }

    protected void onForgotPasswordFormEntered() {
    }

    protected void onSingleMapViewEntered() {
    }

    protected void onDownloadedMemberVoucherEntered() {
    }

    protected void onDisclaimerDialogEntered() {
    }

    protected void onAllVouchersEntered() {
    }

    protected void onVoucherDetailsMapViewEntered() {
    }

    protected void onTermsEntered() {
    }

    protected void onVoucherTagsContainerEntered() {
    }

    protected void onSignupEntered() {
    }

    @Override
    protected boolean a(t l) {
        // For a list named "voucherTagsList", the hook's result replaces super.a(l) entirely, so
        // the superclass method is not called even when the hook returns false. Any other name,
        // including null, goes to super.
        return "voucherTagsList".equals(l.aX())?this.onVoucherTagsSelected(l):super.a(l);
    }

    protected boolean onVoucherTagsSelected(t l) {
        // Default false. Overriding it takes over the result of a(t) for that single list name.
        return false;
    }

    // Routes a component action to the hook matching the name of its root container and its own name
    @Override
    protected void a(g_2 ro, com.codename1.j.b.a ev) {
        // The container from c(ro) supplies the name that picks the block below. A null result
        // drops the action with no hook and no superclass call.
        i c = this.c(ro);
        if(c != null) {
            String n = c.aX();
            // When ro.ac().w() is non-null, ro is replaced before any name check, so hooks are
            // matched on and receive that replacement, not the original component. ro.ac() itself
            // must be non-null or this line throws NullPointerException.
            if(ro.ac().w() != null) {
                ro = ro.ac().w();
            }

            // A null container name skips every block. Within a block the first matching name
            // calls its hook and returns. An unmatched container or component name falls off the
            // end, and nothing else is called.
            if(n != null) {
                // This block uses a combined && test. Any other component in addressSearchForm
                // reaches the later blocks, which cannot match because n is fixed.
                if(n.equals("addressSearchForm") && "addressSearchField".equals(ro.aX())) {
                    this.onAddressSearchFieldAction(ro, ev);
                    return;
                }

                if(n.equals("MemberVoucherContainer")) {
                    if("memberVoucherLogoTextArea".equals(ro.aX())) {
                        this.onMemberVoucherLogoAction(ro, ev);
                        return;
                    }

                    if("memberVoucherId".equals(ro.aX())) {
                        this.onMemberVoucherIdAction(ro, ev);
                        return;
                    }

                    if("memberVoucherNameValue".equals(ro.aX())) {
                        this.onMemberVoucherNameAction(ro, ev);
                        return;
                    }

                    if("memberVoucherDescription".equals(ro.aX())) {
                        this.onMemberVoucherDescriptionAction(ro, ev);
                        return;
                    }

                    if("memberVoucherCondition".equals(ro.aX())) {
                        this.onMemberVoucherConditionAction(ro, ev);
                        return;
                    }

                    if("memberVoucherAddress".equals(ro.aX())) {
                        this.onMemberVoucherAddressAction(ro, ev);
                        return;
                    }
                }

                // "voucherDetailsMapViewButton" here calls onVoucherDetailsMapButtonAction. The
                // same literal under DownloadedMemberVoucherForm calls
                // onDownloadedVoucherMapButtonAction, so the container name decides which hook
                // runs.
                if(n.equals("VoucherDetails")) {
                    if("voucherDetailsMapViewButton".equals(ro.aX())) {
                        this.onVoucherDetailsMapButtonAction(ro, ev);
                        return;
                    }

                    if("partnerLogoTextArea".equals(ro.aX())) {
                        this.onPartnerLogoAction(ro, ev);
                        return;
                    }

                    if("voucherNameValue".equals(ro.aX())) {
                        this.onVoucherNameAction(ro, ev);
                        return;
                    }

                    if("voucherAddress".equals(ro.aX())) {
                        this.onVoucherAddressAction(ro, ev);
                        return;
                    }

                    if("voucherDescription".equals(ro.aX())) {
                        this.onVoucherDescriptionAction(ro, ev);
                        return;
                    }

                    if("voucherCondition".equals(ro.aX())) {
                        this.onVoucherConditionAction(ro, ev);
                        return;
                    }
                }

                // "disclaimerTextArea" appears here and under disclaimerDialog with different
                // hooks. "accept" and "decline" are routed only when the container is
                // disclaimerContainer.
                if(n.equals("disclaimerContainer")) {
                    if("accept".equals(ro.aX())) {
                        this.onDisclaimerAccepted(ro, ev);
                        return;
                    }

                    if("decline".equals(ro.aX())) {
                        this.onDisclaimerDeclined(ro, ev);
                        return;
                    }

                    if("disclaimerTextArea".equals(ro.aX())) {
                        this.onDisclaimerTextAction(ro, ev);
                        return;
                    }
                }

                if(n.equals("Voucher")) {
                    if("voucherContentTextArea".equals(ro.aX())) {
                        this.onVoucherContentAction(ro, ev);
                        return;
                    }

                    if("voucherTagsList".equals(ro.aX())) {
                        this.onVoucherTagsListAction(ro, ev);
                        return;
                    }
                }

                // "loginButton" here calls onDialogLoginAction, while the same literal under Main
                // calls onLoginButtonAction.
                if(n.equals("ForgotPasswordDialog")) {
                    if("usernameField".equals(ro.aX())) {
                        this.onUsernameFieldAction(ro, ev);
                        return;
                    }

                    if("passwordField".equals(ro.aX())) {
                        this.onPasswordFieldAction(ro, ev);
                        return;
                    }

                    if("loginButton".equals(ro.aX())) {
                        this.onDialogLoginAction(ro, ev);
                        return;
                    }

                    if("cancelButton".equals(ro.aX())) {
                        this.onCancelButtonAction(ro, ev);
                        return;
                    }
                }

                // This is the largest block. Some literals match getters, such as
                // "mainLoginButton" and "mobileMemNum", but "mainSignupButton" and
                // "signupRequestButton" have no getter, so they are reachable only through
                // routing.
                if(n.equals("Main")) {
                    if("mainLoginButton".equals(ro.aX())) {
                        this.onMainLoginAction(ro, ev);
                        return;
                    }

                    if("mainSignupButton".equals(ro.aX())) {
                        this.onMainSignupAction(ro, ev);
                        return;
                    }

                    if("allVouchers".equals(ro.aX())) {
                        this.onAllVouchersAction(ro, ev);
                        return;
                    }

                    if("Nearby".equals(ro.aX())) {
                        this.onNearbyAction(ro, ev);
                        return;
                    }

                    if("homeVouchers".equals(ro.aX())) {
                        this.onHomeVouchersAction(ro, ev);
                        return;
                    }

                    if("workVouchers".equals(ro.aX())) {
                        this.onWorkVouchersAction(ro, ev);
                        return;
                    }

                    if("voucherBook".equals(ro.aX())) {
                        this.onVoucherBookAction(ro, ev);
                        return;
                    }

                    if("downloadedVouchers".equals(ro.aX())) {
                        this.onDownloadedVouchersAction(ro, ev);
                        return;
                    }

                    if("profileMessageLabel".equals(ro.aX())) {
                        this.onProfileMessageAction(ro, ev);
                        return;
                    }

                    if("fullNameTextField".equals(ro.aX())) {
                        this.onFullNameAction(ro, ev);
                        return;
                    }

                    if("profileMobileNumberTextField".equals(ro.aX())) {
                        this.onProfileMobileAction(ro, ev);
                        return;
                    }

                    if("profileEmailAddressTextField".equals(ro.aX())) {
                        this.onProfileEmailAction(ro, ev);
                        return;
                    }

                    if("profileNewPasswordTextField".equals(ro.aX())) {
                        this.onProfileNewPasswordAction(ro, ev);
                        return;
                    }

                    if("profileSaveButton".equals(ro.aX())) {
                        this.onProfileSaveAction(ro, ev);
                        return;
                    }

                    if("signupRequestButton".equals(ro.aX())) {
                        this.onSignupRequestAction(ro, ev);
                        return;
                    }

                    if("mobileMemNum".equals(ro.aX())) {
                        this.onMobileMemNumAction(ro, ev);
                        return;
                    }

                    if("loginPassword".equals(ro.aX())) {
                        this.onLoginPasswordAction(ro, ev);
                        return;
                    }

                    // The literal says Button, but getAcceptTcCheckBox casts a component of this
                    // name to d_2. Its action still arrives here as a plain ro.
                    if("acceptTcButton".equals(ro.aX())) {
                        this.onAcceptTcAction(ro, ev);
                        return;
                    }

                    if("ViewTermsButton".equals(ro.aX())) {
                        this.onViewTermsAction(ro, ev);
                        return;
                    }

                    if("ForgotPasswordButton".equals(ro.aX())) {
                        this.onForgotPasswordAction(ro, ev);
                        return;
                    }

                    if("loginButton".equals(ro.aX())) {
                        this.onLoginButtonAction(ro, ev);
                        return;
                    }

                    if("HowTextArea".equals(ro.aX())) {
                        this.onHowTextAction(ro, ev);
                        return;
                    }

                    if("TcTextArea".equals(ro.aX())) {
                        this.onTcTextAction(ro, ev);
                        return;
                    }

                    if("contactUsTextArea".equals(ro.aX())) {
                        this.onContactUsTextAction(ro, ev);
                        return;
                    }

                    if("firstNameTextField".equals(ro.aX())) {
                        this.onFirstNameAction(ro, ev);
                        return;
                    }

                    if("lastNameTextField".equals(ro.aX())) {
                        this.onLastNameAction(ro, ev);
                        return;
                    }

                    if("mobileNumberTextField".equals(ro.aX())) {
                        this.onMobileNumberAction(ro, ev);
                        return;
                    }

                    if("emailAddressTextField".equals(ro.aX())) {
                        this.onEmailAddressAction(ro, ev);
                        return;
                    }

                    if("tafSendButton".equals(ro.aX())) {
                        this.onTafSendAction(ro, ev);
                        return;
                    }
                }

                if(n.equals("ForgotPasswordForm")) {
                    if("forgotPasswordResultMessage".equals(ro.aX())) {
                        this.onForgotPasswordResultAction(ro, ev);
                        return;
                    }

                    if("forgotPasswordMainLabel".equals(ro.aX())) {
                        this.onForgotPasswordMainLabelAction(ro, ev);
                        return;
                    }

                    if("forgotPasswordGenericStringField".equals(ro.aX())) {
                        this.onForgotPasswordFieldAction(ro, ev);
                        return;
                    }

                    if("forgotPasswordSubmitButton".equals(ro.aX())) {
                        this.onForgotPasswordSubmitAction(ro, ev);
                        return;
                    }
                }

                // A combined test, like addressSearchForm: this container routes only its map view
                // button. Any other component in DownloadedMemberVoucherForm calls nothing.
                if(n.equals("DownloadedMemberVoucherForm") && "voucherDetailsMapViewButton".equals(ro.aX())) {
                    this.onDownloadedVoucherMapButtonAction(ro, ev);
                    return;
                }

                if(n.equals("disclaimerDialog") && "disclaimerTextArea".equals(ro.aX())) {
                    this.onDisclaimerDialogTextAction(ro, ev);
                    return;
                }

                // AllVouchers routes "mapview" and "category" only. MapViewForm, VoucherTags,
                // AVMobiSplashForm, SingleMapView, VoucherDetailsMapViewForm and
                // voucherTagsContainer have no block, so their component actions reach no hook.
                if(n.equals("AllVouchers")) {
                    if("mapview".equals(ro.aX())) {
                        this.onMapViewAction(ro, ev);
                        return;
                    }

                    if("category".equals(ro.aX())) {
                        this.onCategoryAction(ro, ev);
                        return;
                    }
                }

                if(n.equals("termsForm") && "termsFormContainerTextArea".equals(ro.aX())) {
                    this.onTermsTextAction(ro, ev);
                    return;
                }

                if(n.equals("SignupForm")) {
                    if("signupResultMessage".equals(ro.aX())) {
                        this.onSignupResultAction(ro, ev);
                        return;
                    }

                    // "TextArea" is compared with the component's own name. It is the same string
                    // initialize pairs with ad, but nothing in this test relates the two.
                    if("TextArea".equals(ro.aX())) {
                        this.onSignupTextAction(ro, ev);
                        return;
                    }

                    if("signupRequestContactNumber".equals(ro.aX())) {
                        this.onSignupContactAction(ro, ev);
                        return;
                    }

                    if("signupButton".equals(ro.aX())) {
                        this.onSignupAction(ro, ev);
                        return;
                    }
                }
            }

        }
    }

    /**
     * Each action hook below is empty by default. It receives ro, possibly already replaced by
     * ro.ac().w(), and the original ev unchanged.
     */
    protected void onAddressSearchFieldAction(g_2 ro, com.codename1.j.b.a ev) {
    }

    protected void onMemberVoucherLogoAction(g_2 ro, com.codename1.j.b.a ev) {
    }

    protected void onMemberVoucherIdAction(g_2 ro, com.codename1.j.b.a ev) {
    }

    protected void onMemberVoucherNameAction(g_2 ro, com.codename1.j.b.a ev) {
    }

    protected void onMemberVoucherDescriptionAction(g_2 ro, com.codename1.j.b.a ev) {
    }

    protected void onMemberVoucherConditionAction(g_2 ro, com.codename1.j.b.a ev) {
    }

    protected void onMemberVoucherAddressAction(g_2 ro, com.codename1.j.b.a ev) {
    }

    protected void onVoucherDetailsMapButtonAction(g_2 ro, com.codename1.j.b.a ev) {
    }

    protected void onPartnerLogoAction(g_2 ro, com.codename1.j.b.a ev) {
    }

    protected void onVoucherNameAction(g_2 ro, com.codename1.j.b.a ev) {
    }

    protected void onVoucherAddressAction(g_2 ro, com.codename1.j.b.a ev) {
    }

    protected void onVoucherDescriptionAction(g_2 ro, com.codename1.j.b.a ev) {
    }

    protected void onVoucherConditionAction(g_2 ro, com.codename1.j.b.a ev) {
    }

    /**
     * Reached only for a component named "accept" inside disclaimerContainer. onDisclaimerDeclined
     * is the "decline" counterpart in the same block.
     */
    protected void onDisclaimerAccepted(g_2 ro, com.codename1.j.b.a ev) {
    }

    protected void onDisclaimerDeclined(g_2 ro, com.codename1.j.b.a ev) {
    }

    protected void onDisclaimerTextAction(g_2 ro, com.codename1.j.b.a ev) {
    }

    protected void onVoucherContentAction(g_2 ro, com.codename1.j.b.a ev) {
    }

    protected void onVoucherTagsListAction(g_2 ro, com.codename1.j.b.a ev) {
    }

    protected void onUsernameFieldAction(g_2 ro, com.codename1.j.b.a ev) {
    }

    protected void onPasswordFieldAction(g_2 ro, com.codename1.j.b.a ev) {
    }

    /**
     * The ForgotPasswordDialog counterpart of onLoginButtonAction. Both answer to "loginButton",
     * and the container name chooses between them.
     */
    protected void onDialogLoginAction(g_2 ro, com.codename1.j.b.a ev) {
    }

    protected void onCancelButtonAction(g_2 ro, com.codename1.j.b.a ev) {
    }

    /**
     * Called for "mainLoginButton" in Main, the same literal getMainLoginButton looks up. This is
     * a separate hook from onLoginButtonAction.
     */
    protected void onMainLoginAction(g_2 ro, com.codename1.j.b.a ev) {
    }

    protected void onMainSignupAction(g_2 ro, com.codename1.j.b.a ev) {
    }

    /**
     * Component-name route for "allVouchers" in Main. It is unrelated to selectAllVouchers, which
     * the command switch calls for command 1 before routing.
     */
    protected void onAllVouchersAction(g_2 ro, com.codename1.j.b.a ev) {
    }

    protected void onNearbyAction(g_2 ro, com.codename1.j.b.a ev) {
    }

    protected void onHomeVouchersAction(g_2 ro, com.codename1.j.b.a ev) {
    }

    protected void onWorkVouchersAction(g_2 ro, com.codename1.j.b.a ev) {
    }

    protected void onVoucherBookAction(g_2 ro, com.codename1.j.b.a ev) {
    }

    protected void onDownloadedVouchersAction(g_2 ro, com.codename1.j.b.a ev) {
    }

    protected void onProfileMessageAction(g_2 ro, com.codename1.j.b.a ev) {
    }

    protected void onFullNameAction(g_2 ro, com.codename1.j.b.a ev) {
    }

    protected void onProfileMobileAction(g_2 ro, com.codename1.j.b.a ev) {
    }

    protected void onProfileEmailAction(g_2 ro, com.codename1.j.b.a ev) {
    }

    protected void onProfileNewPasswordAction(g_2 ro, com.codename1.j.b.a ev) {
    }

    protected void onProfileSaveAction(g_2 ro, com.codename1.j.b.a ev) {
    }

    protected void onSignupRequestAction(g_2 ro, com.codename1.j.b.a ev) {
    }

    protected void onMobileMemNumAction(g_2 ro, com.codename1.j.b.a ev) {
    }

    protected void onLoginPasswordAction(g_2 ro, com.codename1.j.b.a ev) {
    }

    protected void onAcceptTcAction(g_2 ro, com.codename1.j.b.a ev) {
    }

    protected void onViewTermsAction(g_2 ro, com.codename1.j.b.a ev) {
    }

    protected void onForgotPasswordAction(g_2 ro, com.codename1.j.b.a ev) {
    }

    protected void onLoginButtonAction(g_2 ro, com.codename1.j.b.a ev) {
    }

    protected void onHowTextAction(g_2 ro, com.codename1.j.b.a ev) {
    }

    protected void onTcTextAction(g_2 ro, com.codename1.j.b.a ev) {
    }

    protected void onContactUsTextAction(g_2 ro, com.codename1.j.b.a ev) {
    }

    protected void onFirstNameAction(g_2 ro, com.codename1.j.b.a ev) {
    }

    protected void onLastNameAction(g_2 ro, com.codename1.j.b.a ev) {
    }

    protected void onMobileNumberAction(g_2 ro, com.codename1.j.b.a ev) {
    }

    protected void onEmailAddressAction(g_2 ro, com.codename1.j.b.a ev) {
    }

    protected void onTafSendAction(g_2 ro, com.codename1.j.b.a ev) {
    }

    protected void onForgotPasswordResultAction(g_2 ro, com.codename1.j.b.a ev) {
    }

    protected void onForgotPasswordMainLabelAction(g_2 ro, com.codename1.j.b.a ev) {
    }

    protected void onForgotPasswordFieldAction(g_2 ro, com.codename1.j.b.a ev) {
    }

    protected void onForgotPasswordSubmitAction(g_2 ro, com.codename1.j.b.a ev) {
    }

    /**
     * The DownloadedMemberVoucherForm route for "voucherDetailsMapViewButton". VoucherDetails
     * sends the same name to onVoucherDetailsMapButtonAction.
     */
    protected void onDownloadedVoucherMapButtonAction(g_2 ro, com.codename1.j.b.a ev) {
    }

    protected void onDisclaimerDialogTextAction(g_2 ro, com.codename1.j.b.a ev) {
    }

    protected void onMapViewAction(g_2 ro, com.codename1.j.b.a ev) {
    }

    protected void onCategoryAction(g_2 ro, com.codename1.j.b.a ev) {
    }

    protected void onTermsTextAction(g_2 ro, com.codename1.j.b.a ev) {
    }

    protected void onSignupResultAction(g_2 ro, com.codename1.j.b.a ev) {
    }

    /**
     * Called when a component named exactly "TextArea" acts inside SignupForm.
     */
    protected void onSignupTextAction(g_2 ro, com.codename1.j.b.a ev) {
    }

    protected void onSignupContactAction(g_2 ro, com.codename1.j.b.a ev) {
    }

    /**
     * Called for "signupButton" in SignupForm, the literal getSignupButton uses. Main's
     * "mainSignupButton" goes to onMainSignupAction instead.
     */
    protected void onSignupAction(g_2 ro, com.codename1.j.b.a ev) {
    }
}
