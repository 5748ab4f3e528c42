/*
 * Server-side Binder that receives calls for its descriptor, checks the interface token, and
 * dispatches on the transaction code. Codes 3, 4, 6, 7 and 9 only read their parcelable arguments
 * and then acknowledge the call. Code 8 passes its decoded argument on by posting a runnable. Any
 * other code returns false.
 */
package app.billing;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import c5.h_2;
import c5.l_2;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import e2.r_2;

import e4.b0_2;

public class BillingServiceStub extends Binder implements IInterface {
   @Override
   public final IBinder asBinder() {
      return this;
   }

   @Override
   public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      boolean handled = true;
      // Codes above the user range are left to Binder itself.
      if (code > 16777215) {
         if (super.onTransact(code, data, reply, flags)) {
            return true;
         }
      } else {
         // enforceInterface throws SecurityException when the caller's interface token differs
         // from this descriptor.
         data.enforceInterface(this.getInterfaceDescriptor());
      }

      // The runtime type of this object must be a c5.e_2 subclass. Code 8 also needs it to be a
      // b0_2.
      c5.e_2 callbacks = (c5.e_2)this;
      switch(code) {
      case 3: {
         c4.b_2 resultData = ParcelHelper.readParcelable(data, c4.b_2.CREATOR);
         c5.b_2 responseData = ParcelHelper.readParcelable(data, c5.b_2.CREATOR);
         break;
      }
      case 4:
      case 6: {
         Status status = ParcelHelper.readParcelable(data, Status.CREATOR);
         break;
      }
      case 7: {
         Status status = ParcelHelper.readParcelable(data, Status.CREATOR);
         GoogleSignInAccount account = ParcelHelper.readParcelable(data, GoogleSignInAccount.CREATOR);
         break;
      }
      case 8: {
         l_2 response = ParcelHelper.readParcelable(data, l_2.CREATOR);
         b0_2 target = (b0_2)callbacks;
         // Posting the runnable through p hands the response to p's thread instead of handling it
         // on the binder thread.
         target.p.post(new r_2(target, response));
         break;
      }
      case 9: {
         h_2 result = ParcelHelper.readParcelable(data, h_2.CREATOR);
         break;
      }
      default:
         return false;
      }

      // The no-exception marker lets the caller's readException return normally.
      reply.writeNoException();
      return handled;
   }

   /**
    * attachInterface makes queryLocalInterface return this object for the descriptor, so callers
    * in the same process reach it directly, without a transaction.
    */
   public BillingServiceStub(String descriptor) {
      this.attachInterface(this, descriptor);
   }
}
