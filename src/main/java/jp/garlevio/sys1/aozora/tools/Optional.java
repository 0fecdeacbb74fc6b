package jp.garlevio.sys1.aozora.tools;

import rx.Observable;
import rx.functions.Func0;

/**
 * Optional<T>相当
 */
public class Optional {

    /**
     * 値を指定して生成する。
     *
     * @param value 値 (nullは実行中に例外発生)
     * @param <T>   値の型
     * @return 値を含むObservable
     */
    public static <T> Observable<T> of(T value) {
        // Null is rejected here, so a value without content can only come from ofNullable.
        if (value == null) {
            throw new NullPointerException();
        }
        return Observable.just(value);
    }

    /**
     * 値を指定して生成する。値がnullの場合は空のObservableを返す。
     *
     * @param value 値 (null可)
     * @param <T>   値の型
     * @return 値を含むObservable
     */
    public static <T> Observable<T> ofNullable(T value) {
        return (value == null) ? Observable.<T>empty() : Observable.just(value);
    }

    /**
     * 値を取得する。
     *
     * @param optional 値
     * @param <T>      値の型
     * @return 値
     */
    public static <T> T get(Observable<T> optional) {
        return optional.toBlocking().single();
    }

    /**
     * 値を取得する。取得できない場合は指定した値を返す。
     *
     * @param optional 値
     * @param other    値が無い場合の値
     * @param <T>      値の型
     * @return 値
     */
    public static <T> T orElse(Observable<T> optional, T other) {
        return optional.defaultIfEmpty(other).toBlocking().single();
    }

    /**
     * 値が存在するかを返す。
     *
     * @param optional 値
     * @param <T>      値の型
     * @return true: 値あり
     */
    public static <T> boolean isPresent(Observable<T> optional) {
        return !optional.isEmpty().toBlocking().single();
    }

    /**
     * 値を取得する。取得できない場合はFunc0の返す値を返す。
     *
     * @param optional 値
     * @param supplier 値が無い場合の値
     * @param <T>      値の型
     * @return 値
     */
    public static <T> T orElseGet(Observable<T> optional, Func0<T> supplier) {
        // The supplier is called only when isPresent reports false, so a costly default is never
        // built when a value exists.
        return isPresent(optional) ? get(optional) : supplier.call();
    }

    /**
     * 値を取得する。取得できない場合はFunc0の返す例外を投げる。
     *
     * @param optional          値
     * @param throwableFunc0    値が無い場合の例外
     * @param <T>               値の型
     * @param <X>               例外の型
     * @return 値
     */
    public static <T, X extends Throwable> T orElseThrow(Observable<T> optional, Func0<? extends X> throwableFunc0) {
        // The supplier's throwable is thrown as it is, checked or not, without wrapping. get is
        // reached only when a value is present.
        if (!isPresent(optional)) {
            sneakyThrow(throwableFunc0.call());
        }
        return get(optional);
    }

    /**
     * 検査例外を宣言なしで投げる
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // The cast to T is erased at runtime, so any Throwable passes through and callers need not
        // declare it. The declared RuntimeException return is never produced.
        throw (T)t;
    }
}
