/*
 * Builds the authentication form inside a container whose children depend on the current AuthMode.
 * It always shows the email field, then adds password, username, checkbox, link or code elements
 * by mode, followed by optional message, error and loading elements and a row of mode buttons.
 * Text and checkbox edits flow back into the same state holders through StateUpdater, mode buttons
 * go through AuthModeSwitch, and link buttons use OpenLinkAction built from the context and
 * repository. The constructor takes its arguments in a different order from the field
 * declarations, so callers must follow the constructor's order.
 */
package ui;

import pl.amkbit.zagroda.R;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import S.F2_2;
import S.J3_2;
import S.O2_2;
import S.Q3_2;
import S.R3_2;
import S.T2_2;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import com.google.android.gms.internal.ads.E6;

import app.auth.OpenLinkAction;

public final class AuthFormContent implements D3.e_2 {

    public final V.Y_2 loading;
    public final Context context;
    public final data.Repository repository;

    /**
     * These holders are read anew on every call of d, and no value is cached between calls.
     */
    public final V.Y_2 email;
    public final V.Y_2 mode;
    public final V.Y_2 password;
    public final V.Y_2 username;
    public final V.Y_2 termsAccepted;
    public final V.Y_2 codeSent;
    public final V.Y_2 code;
    public final V.Y_2 message;
    public final V.Y_2 error;

    public AuthFormContent(V.Y_2 email, V.Y_2 mode, V.Y_2 password, V.Y_2 username, V.Y_2 termsAccepted, Context context, data.Repository repository, V.Y_2 codeSent, V.Y_2 code, V.Y_2 message, V.Y_2 error, V.Y_2 loading) {
        this.email = email;
        this.mode = mode;
        this.password = password;
        this.username = username;
        this.termsAccepted = termsAccepted;
        this.context = context;
        this.repository = repository;
        this.codeSent = codeSent;
        this.code = code;
        this.message = message;
        this.error = error;
        this.loading = loading;
    }

    @Override // D3.e_2
    public final Object d(Object obj, Object obj2) {
        V.p_2 composer = (V.p_2) obj;
        // The whole form is emitted unless the low two bits of the second argument equal 2 and
        // composer.z() returns true, in which case only composer.N() runs. For example, a flags
        // value of 0 gives 0 & 3 = 0 and always emits.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.z()) {
            h0.l_2 baseModifier = h0.l_2.a;
            // The container modifier joins the base modifier with r0.a_2.g(composer) through
            // r0.a_2.h. Children are spaced by A.m_2.g(8).
            h0.o_2 modifier = r0.a_2.h(baseModifier, r0.a_2.g(composer));
            A.A_2 placement = A.y_2.a(A.m_2.g(8), h0.b_2.x, composer, 6);
            int compositeKey = composer.P;
            V.i0_2 localMap = composer.n();
            h0.o_2 materializedModifier = h0.a_2.d(composer, modifier);
            F0.k.a.getClass();
            F0.i_2 factory = F0.j_2.b;
            // Opens the outer container: composer.m(factory) runs when composer.O is true, and
            // composer.f0() runs otherwise. Each row below repeats this sequence and is closed
            // later by composer.q(true).
            composer.W();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.f0();
            }
            F0.h setMeasurePolicy = F0.j_2.f;
            V.d_2.S(setMeasurePolicy, composer, placement);
            F0.h setLocalMap = F0.j_2.e;
            V.d_2.S(setLocalMap, composer, localMap);
            F0.h setCompositeKey = F0.j_2.g;
            // The composite key is written only when composer.O is true or composer.I() differs
            // from it.
            if (composer.O || !Intrinsics.areEqual(composer.I(), compositeKey)) {
                E6.p(compositeKey, composer, compositeKey, setCompositeKey);
            }
            F0.h setModifier = F0.j_2.d;
            V.d_2.S(setModifier, composer, materializedModifier);
            V.Y_2 emailState = this.email;
            String emailValue = (String) emailState.getValue();
            I.W_2 options = new I.W_2(null, 6, 0, 123);
            FillElement fillModifier = androidx.compose.foundation.layout.c_2.a;
            composer.S(-1836019101);
            // Every callback follows one pattern: the value from composer.I() is used unless it is
            // the object held in empty. In that case a new instance is made and handed to
            // composer.c0. Each enclosing composer.S call is matched by a composer.q(false).
            Object emailCallback = composer.I();
            V.S_2 empty = V.l_2.a;
            if (emailCallback == empty) {
                // Id 0 makes email edits pass through trim before they are stored.
                emailCallback = new StateUpdater(emailState, 0);
                composer.c0(emailCallback);
            }
            D3.c_2 onEmailChange = (D3.c_2) emailCallback;
            composer.q(false);
            F2_2.b(emailValue, onEmailChange, fillModifier, false, false, null, AuthIcons.emailLabel, null, null, null, null, null, null, false, null, options, null, true, 0, 0, null, null, null, composer, 1573296, 12779520, 0, 8224696);
            V.Y_2 modeState = this.mode;
            // Branches on the ordinal of the current AuthMode. Ordinal 0 adds one password field.
            // Ordinal 1 adds password, username, a checkbox row and two link buttons. Ordinal 2
            // adds code fields only once codeSent is true. Any other ordinal throws
            // NoWhenBranchMatchedException.
            int ordinal = ((AuthMode) modeState.getValue()).ordinal();
            h0.f_2 rowAlignment = h0.b_2.u;
            V.Y_2 passwordState = this.password;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        // The group is closed with composer.q(false) before the throw, so the
                        // opened S group stays matched on this path too.
                        composer.S(-1836009936);
                        composer.q(false);
                        throw new NoWhenBranchMatchedException();
                    }
                    composer.S(-1080665092);
                    // Until codeSent becomes true, this mode shows nothing between the email field
                    // and the messages.
                    if (((Boolean) this.codeSent.getValue()).booleanValue()) {
                        V.Y_2 codeState = this.code;
                        String codeValue = (String) codeState.getValue();
                        I.W_2 options2 = new I.W_2(null, 3, 0, 123);
                        composer.S(-1835973800);
                        Object codeCallback = composer.I();
                        if (codeCallback == empty) {
                            // Id 6 keeps only digits and passes them with 6 to take, so pasted
                            // text such as "12 34" becomes "1234" before that step.
                            codeCallback = new StateUpdater(codeState, 6);
                            composer.c0(codeCallback);
                        }
                        D3.c_2 onCodeChange = (D3.c_2) codeCallback;
                        composer.q(false);
                        F2_2.b(codeValue, onCodeChange, fillModifier, false, false, null, AuthIcons.codeLabel, null, null, null, null, null, null, false, null, options2, null, true, 0, 0, null, null, null, composer, 1573296, 12779520, 0, 8224696);
                        String passwordValue = (String) passwordState.getValue();
                        composer.S(-1835964324);
                        Object passwordCallback = composer.I();
                        if (passwordCallback == empty) {
                            // This password field uses id 1, while the other modes use 2 and 3.
                            // All three store the text unchanged.
                            passwordCallback = new StateUpdater(passwordState, 1);
                            composer.c0(passwordCallback);
                        }
                        D3.c_2 onPasswordChange = (D3.c_2) passwordCallback;
                        composer.q(false);
                        // Password fields go through Z2.a_2.h with a label string looked up by
                        // resource id. Ordinal 0 uses a different id from the other two modes.
                        Z2.a_2.h(passwordValue, onPasswordChange, Z2.a_2.V(R.string.new_password, composer), composer, 48);
                    }
                    composer.q(false);
                } else {
                    composer.S(-1081576957);
                    String passwordValue2 = (String) passwordState.getValue();
                    composer.S(-1836004388);
                    Object passwordCallback2 = composer.I();
                    if (passwordCallback2 == empty) {
                        passwordCallback2 = new StateUpdater(passwordState, 3);
                        composer.c0(passwordCallback2);
                    }
                    D3.c_2 onPasswordChange2 = (D3.c_2) passwordCallback2;
                    composer.q(false);
                    Z2.a_2.h(passwordValue2, onPasswordChange2, Z2.a_2.V(R.string.new_password, composer), composer, 48);
                    V.Y_2 usernameState = this.username;
                    String usernameValue = (String) usernameState.getValue();
                    composer.S(-1836000996);
                    Object usernameCallback = composer.I();
                    if (usernameCallback == empty) {
                        usernameCallback = new StateUpdater(usernameState, 4);
                        composer.c0(usernameCallback);
                    }
                    D3.c_2 onUsernameChange = (D3.c_2) usernameCallback;
                    composer.q(false);
                    // Unlike the email field, the username field passes null in place of options
                    // and uses a different pair of trailing flag arguments.
                    F2_2.b(usernameValue, onUsernameChange, fillModifier, false, false, null, AuthIcons.usernameLabel, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1573296, 12582912, 0, 8257464);
                    h0.f_2 centeredAlignment = h0.b_2.v;
                    A.d_2 arrangement = A.m_2.a;
                    // First row: the checkbox bound to termsAccepted through id 5, then its text,
                    // styled from the l field of the value obtained with R3_2.a.
                    A.r0_2 rowMeasurePolicy = A.p0_2.b(arrangement, centeredAlignment, composer, 48);
                    int compositeKey2 = composer.P;
                    V.i0_2 localMap2 = composer.n();
                    h0.o_2 materializedModifier2 = h0.a_2.d(composer, baseModifier);
                    composer.W();
                    if (composer.O) {
                        composer.m(factory);
                    } else {
                        composer.f0();
                    }
                    V.d_2.S(setMeasurePolicy, composer, rowMeasurePolicy);
                    V.d_2.S(setLocalMap, composer, localMap2);
                    if (composer.O || !Intrinsics.areEqual(composer.I(), compositeKey2)) {
                        E6.p(compositeKey2, composer, compositeKey2, setCompositeKey);
                    }
                    V.d_2.S(setModifier, composer, materializedModifier2);
                    V.Y_2 acceptedState = this.termsAccepted;
                    boolean accepted = ((Boolean) acceptedState.getValue()).booleanValue();
                    composer.S(1606952187);
                    Object acceptedCallback = composer.I();
                    if (acceptedCallback == empty) {
                        acceptedCallback = new StateUpdater(acceptedState, 5);
                        composer.c0(acceptedCallback);
                    }
                    D3.c_2 onCheckedChange = (D3.c_2) acceptedCallback;
                    composer.q(false);
                    S.O.a(accepted, onCheckedChange, null, false, null, null, composer, 48);
                    String acceptText = Z2.a_2.V(R.string.accept_terms, composer);
                    O0.I_2 textStyle = ((Q3_2) composer.l(R3_2.a)).l;
                    J3_2.b(acceptText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65534);
                    composer.q(true);
                    // Second row holds the two link buttons and uses the same rowAlignment as the
                    // mode-button row at the end.
                    A.r0_2 rowMeasurePolicy2 = A.p0_2.b(arrangement, rowAlignment, composer, 0);
                    int compositeKey3 = composer.P;
                    V.i0_2 localMap3 = composer.n();
                    h0.o_2 materializedModifier3 = h0.a_2.d(composer, baseModifier);
                    composer.W();
                    if (composer.O) {
                        composer.m(factory);
                    } else {
                        composer.f0();
                    }
                    V.d_2.S(setMeasurePolicy, composer, rowMeasurePolicy2);
                    V.d_2.S(setLocalMap, composer, localMap3);
                    if (composer.O || !Intrinsics.areEqual(composer.I(), compositeKey3)) {
                        E6.p(compositeKey3, composer, compositeKey3, setCompositeKey);
                    }
                    V.d_2.S(setModifier, composer, materializedModifier3);
                    composer.S(1606957657);
                    Context context = this.context;
                    boolean contextChanged = composer.i(context);
                    data.Repository repository = this.repository;
                    // Unlike the field callbacks, the link actions are also rebuilt when
                    // composer.i reports a change to context or repository, not only when empty is
                    // returned. Using | instead of || makes both composer.i calls run on every
                    // pass.
                    boolean changed = contextChanged | composer.i(repository);
                    Object termsAction = composer.I();
                    if (changed || termsAction == empty) {
                        // OpenLinkAction ids 5 and 6 tell the terms and privacy actions apart.
                        termsAction = new OpenLinkAction(context, repository, 5);
                        composer.c0(termsAction);
                    }
                    D3.a_2 onTermsClick = (D3.a_2) termsAction;
                    composer.q(false);
                    T2_2.l(onTermsClick, null, false, null, null, null, null, null, null, AuthIcons.termsLinkContent, composer, 805306368, 510);
                    composer.S(1606962970);
                    boolean changed2 = composer.i(context) | composer.i(repository);
                    Object privacyAction = composer.I();
                    if (changed2 || privacyAction == empty) {
                        privacyAction = new OpenLinkAction(context, repository, 6);
                        composer.c0(privacyAction);
                    }
                    D3.a_2 onPrivacyClick = (D3.a_2) privacyAction;
                    composer.q(false);
                    T2_2.l(onPrivacyClick, null, false, null, null, null, null, null, null, AuthIcons.privacyLinkContent, composer, 805306368, 510);
                    // Closes the link row, then the ordinal 1 group opened with S(-1081576957).
                    composer.q(true);
                    composer.q(false);
                }
            } else {
                composer.S(-1836009486);
                String passwordValue3 = (String) passwordState.getValue();
                composer.S(-1836008996);
                Object passwordCallback3 = composer.I();
                if (passwordCallback3 == empty) {
                    // Ordinal 0 adds only this password field after the email field.
                    passwordCallback3 = new StateUpdater(passwordState, 2);
                    composer.c0(passwordCallback3);
                }
                D3.c_2 onPasswordChange3 = (D3.c_2) passwordCallback3;
                composer.q(false);
                Z2.a_2.h(passwordValue3, onPasswordChange3, Z2.a_2.V(R.string.password, composer), composer, 48);
                composer.q(false);
            }
            String messageText = (String) this.message.getValue();
            composer.S(-1835960471);
            // The message and error texts appear only when non-null. They take different fields, a
            // and w, of the S.f0_2 value obtained with S.h0_2.a as their third argument.
            if (messageText != null) {
                TextPrimary:
                J3_2.b(messageText, null, ((S.f0_2) composer.l(S.h0_2.a)).a, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
            }
            composer.q(false);
            V.Y_2 errorState = this.error;
            String errorText = (String) errorState.getValue();
            composer.S(-1835957849);
            if (errorText != null) {
                J3_2.b(errorText, null, ((S.f0_2) composer.l(S.h0_2.a)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
            }
            composer.q(false);
            composer.S(-1835955479);
            // The O2_2.b element appears only while loading is true, and it uses the fill
            // modifier.
            if (((Boolean) this.loading.getValue()).booleanValue()) {
                O2_2.b(fillModifier, 0L, 0L, 0, 0.0f, composer, 6);
            }
            composer.q(false);
            // The last row holds the mode buttons, spaced by A.m_2.g(4).
            A.r0_2 rowMeasurePolicy3 = A.p0_2.b(A.m_2.g(4), rowAlignment, composer, 6);
            int compositeKey4 = composer.P;
            V.i0_2 localMap4 = composer.n();
            h0.o_2 materializedModifier4 = h0.a_2.d(composer, baseModifier);
            composer.W();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.f0();
            }
            V.d_2.S(setMeasurePolicy, composer, rowMeasurePolicy3);
            V.d_2.S(setLocalMap, composer, localMap4);
            if (composer.O || !Intrinsics.areEqual(composer.I(), compositeKey4)) {
                E6.p(compositeKey4, composer, compositeKey4, setCompositeKey);
            }
            V.d_2.S(setModifier, composer, materializedModifier4);
            composer.S(1606994812);
            // Buttons by mode: login shows outside LOGOWANIE, register outside REJESTRACJA, and
            // the reminder only in LOGOWANIE. So LOGOWANIE shows register and reminder,
            // REJESTRACJA shows login alone, and PRZYPOMNIENIE shows login and register.
            if (((AuthMode) modeState.getValue()) != AuthMode.LOGOWANIE) {
                composer.S(1606996252);
                Object loginAction = composer.I();
                if (loginAction == empty) {
                    // AuthModeSwitch shares modeState and errorState, so a click writes the same
                    // mode holder the branches above read and clears the holder shown as
                    // errorText.
                    loginAction = new AuthModeSwitch(modeState, errorState, 0);
                    composer.c0(loginAction);
                }
                D3.a_2 onLoginClick = (D3.a_2) loginAction;
                composer.q(false);
                T2_2.l(onLoginClick, null, false, null, null, null, null, null, null, AuthIcons.loginButtonContent, composer, 805306374, 510);
            }
            composer.q(false);
            composer.S(1607000068);
            if (((AuthMode) modeState.getValue()) != AuthMode.REJESTRACJA) {
                composer.S(1607001566);
                Object registerAction = composer.I();
                if (registerAction == empty) {
                    registerAction = new AuthModeSwitch(modeState, errorState, 1);
                    composer.c0(registerAction);
                }
                D3.a_2 onRegisterClick = (D3.a_2) registerAction;
                composer.q(false);
                T2_2.l(onRegisterClick, null, false, null, null, null, null, null, null, AuthIcons.registerButtonContent, composer, 805306374, 510);
            }
            composer.q(false);
            composer.S(1607005571);
            if (((AuthMode) modeState.getValue()) == AuthMode.LOGOWANIE) {
                composer.S(1607007008);
                Object reminderAction = composer.I();
                if (reminderAction == empty) {
                    reminderAction = new AuthModeSwitch(modeState, errorState, 2);
                    composer.c0(reminderAction);
                }
                D3.a_2 onReminderClick = (D3.a_2) reminderAction;
                composer.q(false);
                T2_2.l(onReminderClick, null, false, null, null, null, null, null, null, AuthIcons.reminderButtonContent, composer, 805306374, 510);
            }
            composer.q(false);
            // These two q(true) calls close the button row and then the outer container opened at
            // the start.
            composer.q(true);
            composer.q(true);
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }
}
