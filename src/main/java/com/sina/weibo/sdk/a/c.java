/*
 * Runs l() off the calling thread through FutureTask N on a caller-supplied Executor, and delivers
 * its result to onPostExecute on the main thread. Callable M sets the worker thread's priority to
 * O and then calls l(). When N finishes, done() wraps the result in holder a and posts it as
 * message 1 to handler x on the main looper. The handler calls onPostExecute and moves status L
 * from U to W. If l() throws, get() throws too, nothing is posted and onPostExecute is not called.
 */
package com.sina.weibo.sdk.a;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Process;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

public abstract class c<Params, Progress, Result> {
    protected abstract Result l();
    Params[] P;
    final d<Params, Result> M = new d<Params, Result>() {
        @Override
        public final Result call() {
            // O is a Linux nice value, so 5 ranks below the default of 0 and the worker runs at a
            // lower priority.
            Process.setThreadPriority(c.this.O);
            return c.this.l();
        }
    };
    Handler x = new Handler(Looper.getMainLooper()) {
        @Override
        public final void handleMessage(Message msg) {
            a<?> result = (a) msg.obj;
            if (msg.what != 1) {
                return;
            }
            result.S.onPostExecute(result.T[0]);
            result.S.L = b.W;
            msg.obj = null;
        }
    };
    volatile int L = b.U;
    int O = 5;
    final FutureTask<Result> N = new PriorityTask(this.M) {
        // Higher priority sorts first
        @Override
        public int compareTo(Object other) {
            // With this at 10 and other at 3 the result is -7, so this task sorts first.
            return ((PriorityTask) other).priority - this.priority;
        }

        @Override
        protected void done() {
            try {
                c.this.x.obtainMessage(1, new a<Result>(c.this, get())).sendToTarget();
            } catch (Exception e) {
                // l() threw: there is no result to post.
            }
        }
    };

    public final void execute(Executor executor) {
        executor.execute(this.N);
    }

    protected void onPostExecute(Result result) {
    }

    abstract class PriorityTask extends FutureTask<Result> implements Comparable<Object> {
        int priority;

        public PriorityTask(d worker) {
            super(worker);
            // The constructor of d sets 10, so N carries priority 10.
            this.priority = worker.priority;
        }
    }

    static final class a<Data> {
        final Data[] T;
        final c S;

        a(c task, Data... dataArr) {
            this.S = task;
            this.T = dataArr;
        }
    }

    abstract static class d<Params, Result> implements Callable<Result> {
        Params[] Y;
        int priority;

        private d() {
            this.priority = 10;
        }
    }

    public static final class b {
        public static final int W;
        public static final int U;
        public static final int V;
        private static final int[] X;

        public static int[] m() {
            return X.clone();
        }

        protected b() {
        }

        static {
            U = 1;
            // This yields U=1, V=2 and W=3.
            V = U + 1;
            W = V + 1;
            X = new int[]{U, V, W};
        }
    }
}
