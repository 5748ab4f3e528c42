/*
 * Client-side wrapper around a remote IBinder for the interface named by descriptor, which
 * defaults to the in-app billing service. A caller gets a parcel from newRequestParcel or
 * newInterfaceParcel, writes its arguments into it, and passes it to one of the transact methods.
 * Each transact method recycles that request parcel. transactForReply and transactForReplyWrapped
 * return the reply, which the caller then owns and must recycle. transactOneway checks the reply
 * for an exception and then recycles it.
 */
package app.billing;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BillingServiceProxy implements IInterface {
   public final int kind;
   public final String descriptor;
   public final IBinder remote;

   public BillingServiceProxy(IBinder remote) {
      this.kind = 2;
      this.remote = remote;
      this.descriptor = "com.android.vending.billing.IInAppBillingService";
   }

   public BillingServiceProxy(IBinder remote, String descriptor, int kind) {
      this.kind = kind;
      this.remote = remote;
      this.descriptor = descriptor;
   }

   @Override
   public final IBinder asBinder() {
      return this.remote;
   }

   public Parcel newRequestParcel() {
      Parcel data = Parcel.obtain();
      // The interface token must come first, because the receiving Binder checks it with
      // enforceInterface before it reads any arguments.
      data.writeInterfaceToken(this.descriptor);
      return data;
   }

   public Parcel newInterfaceParcel() {
      Parcel data = Parcel.obtain();
      data.writeInterfaceToken(this.descriptor);
      return data;
   }

   public Parcel transactForReply(int code, Parcel data) throws RemoteException {
      Parcel reply = Parcel.obtain();
      try {
         this.remote.transact(code, data, reply, 0);
         // Rethrows any exception that the remote side wrote into the reply.
         reply.readException();
      } catch (RuntimeException e) {
         // On failure the reply is recycled before the exception is rethrown, so it does not leak.
         // The finally block recycles data in every case.
         reply.recycle();
         throw e;
      } finally {
         data.recycle();
      }

      return reply;
   }

   /**
    * Behaves like transactForReply, but RemoteException leaves the method unchecked, so callers do
    * not have to declare it.
    */
   public Parcel transactForReplyWrapped(int code, Parcel data) {
      try {
         Parcel reply = Parcel.obtain();
         try {
            this.remote.transact(code, data, reply, 0);
            reply.readException();
         } catch (RuntimeException e) {
            reply.recycle();
            throw e;
         } finally {
            data.recycle();
         }

         return reply;
      } catch (Throwable thrown) {
         // sneakyThrow never returns. The throw keyword only tells the compiler that this path
         // ends here.
         throw sneakyThrow(thrown);
      }
   }

   public void transactOneway(int code, Parcel data) {
      try {
         Parcel reply = Parcel.obtain();
         try {
            // Flag 0 makes the call synchronous, so it blocks until the reply arrives even though
            // the reply is then discarded.
            this.remote.transact(code, data, reply, 0);
            reply.readException();
         } finally {
            data.recycle();
            reply.recycle();
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable, checked ones included, without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
