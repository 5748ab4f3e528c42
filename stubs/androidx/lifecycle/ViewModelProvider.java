// Stand-in for androidx.lifecycle.ViewModelProvider (AndroidX Lifecycle): one view model of each
// class per owner; an AndroidViewModel gets the owner's Application.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;

public class ViewModelProvider {
    private final ViewModelStoreOwner owner;

    public ViewModelProvider(ViewModelStoreOwner owner) {
        this.owner = owner;
    }

    public <T extends ViewModel> T get(Class<T> modelClass) {
        ViewModelStore store = owner.getViewModelStore();
        // Keyed by getName(), so local or anonymous classes work here, unlike AndroidX, which
        // rejects a class without a canonical name.
        ViewModel model = store.map.get(modelClass.getName());
        if (modelClass.isInstance(model)) {
            return (T) model;
        }
        try {
            if (AndroidViewModel.class.isAssignableFrom(modelClass)) {
                Activity activity = owner instanceof Activity ? (Activity) owner : ((Fragment) owner).requireActivity();
                model = modelClass.getConstructor(Application.class).newInstance(activity.getApplication());
            } else {
                model = modelClass.getConstructor().newInstance();
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
        store.map.put(modelClass.getName(), model);
        return (T) model;
    }
}
