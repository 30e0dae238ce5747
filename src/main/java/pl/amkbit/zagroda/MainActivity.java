/*
 * The start: builds the store (loaded through RefreshWorker), the repository and the view model,
 * and shows the app's root composable, AppScaffold around FarmStoreScreen, in a ComposeHostView.
 */
package pl.amkbit.zagroda;

import kotlin.Unit;
import android.app.Activity;
import android.os.Bundle;

import app.auth.AuthViewModel;
import app.auth.RefreshWorker;
import app.farm.FarmData;
import app.farm.FarmStore;
import app.ui.AppScreensKt;
import app.ui.compose.ComposeHostView;
import data.Repository;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import signin.SignInService;
import theme.ThemeMode;
import theme.ThemePrefs;

public class MainActivity extends Activity {
    public ComposeHostView host;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The store is built first because both the blocking refresh and the content lambda below
        // read it.
        super.onCreate(savedInstanceState);
        FarmStore store = new FarmStore(this);
        try {
            // runBlocking holds the main thread until RefreshWorker's suspend call on this store
            // returns, so whatever it does to store.data is finished before any UI is built.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> new RefreshWorker(store).invoke((Continuation) continuation));
        } catch (InterruptedException interrupted) {
            // On interruption the flag is restored and start-up goes on with the store as it
            // stands.
            Thread.currentThread().interrupt();
        }
        Repository repository = new Repository(this);
        AuthViewModel viewModel = new AuthViewModel(new ThemePrefs(this), repository);
        D3.f_2 title = (scope, composer, changed) -> AppScreensKt.title(getString(R.string.app_name), (V.p_2) composer);
        // The lambda reads repository.account and store.data each time it runs, not once here;
        // with no account, both the e-mail and the name passed on are null.
        D3.f_2 content = (padding, composer, changed) -> {
            SignInService.Account account = (SignInService.Account) repository.account.getValue();
            AppScreensKt.FarmStoreScreen((FarmData) store.data.getValue(), viewModel, store,
                    account != null ? account.email : null, account != null ? account.name : null, (V.p_2) composer, 0);
            return Unit.INSTANCE;
        };
        // host is public so test drivers can reach its owner to click, type and print the screen.
        host = new ComposeHostView(this);
        host.setContent((composer, changed) -> {
            ((V.p_2) composer).provide(S.h0_2.a, ((ThemeMode) viewModel.theme.getValue()).colors(this));
            AppScreensKt.AppScaffold(viewModel, viewModel.messages, title, content, h0.l_2.a, (V.p_2) composer, 0);
            return Unit.INSTANCE;
        });
        setContentView(host);
    }
}
