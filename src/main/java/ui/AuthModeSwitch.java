/*
 * Sets the shared mode state to one of three AuthMode values chosen by id, and sets the shared
 * error state to null, so an error never carries over to the new mode.
 */
package ui;

import kotlin.Unit;

public final class AuthModeSwitch implements D3.a_2 { // function0

    public final int id;

    public final V.Y_2 error;
    public final V.Y_2 mode;

    public AuthModeSwitch(V.Y_2 mode, V.Y_2 error, int id) {
        this.id = id;
        this.mode = mode;
        this.error = error;
    }

    @Override // D3.a_2
    public final Object a() {
        switch (this.id) {
            case 0:
                this.mode.setValue(AuthMode.LOGOWANIE);
                this.error.setValue(null);
                return Unit.INSTANCE;
            case 1:
                this.mode.setValue(AuthMode.REJESTRACJA);
                this.error.setValue(null);
                return Unit.INSTANCE;
            // Any id other than 0 or 1 selects PRZYPOMNIENIE.
            default:
                this.mode.setValue(AuthMode.PRZYPOMNIENIE);
                this.error.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
