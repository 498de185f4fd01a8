/*
 * Static factory that builds a PersonalDetailsPresenter from a context, a requester, an error
 * handler and several autocomplete, request and save loaders.
 */
package app.personaldetails4;

import android.content.Context;

import autocomplete.CollegeAutocomplete;
import app.common.ErrorHandler;
import app.personaldetails.BaseRequest;
import app.personaldetails.CityAutocompleteLoader;
import app.personaldetails.LocationsAutocompleteLoader;
import app.personaldetails.SavePersonalDetailsLoader;
import app.personaldetails.SavePersonalDetailsWithFilesLoader;
import app.personaldetails2.PersonalDetailsRequester;

public final class PresenterFactory {
    /**
     * Passes all nine arguments straight through to the presenter constructor in the same order;
     * none is checked or changed.
     */
    public static PersonalDetailsPresenter newInstance(Context app, PersonalDetailsRequester requester, ErrorHandler errorHandler, CityAutocompleteLoader loader, CollegeAutocomplete collegeAutocomplete, BaseRequest baseRequest, SavePersonalDetailsLoader loader2, LocationsAutocompleteLoader loader3, SavePersonalDetailsWithFilesLoader loader4) {
        return new PersonalDetailsPresenter(app, requester, errorHandler, loader, collegeAutocomplete, baseRequest, loader2, loader3, loader4);
    }

}
