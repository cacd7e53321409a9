package androidx.activity.result;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import androidx.appcompat.widget.g1_2;
import androidx.appcompat.widget.q_2;
import androidx.core.widget.o_2;
import androidx.fragment.app.a2_2;
import androidx.fragment.app.p1_2;
import androidx.fragment.app.v1_2;
import androidx.versionedparcelable.ParcelImpl;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.u_2;
import com.google.android.gms.common.v_2;
import com.google.android.gms.common.w_2;
import com.google.android.gms.measurement.internal.b0_2;
import com.google.android.gms.measurement.internal.db;
import com.google.android.gms.measurement.internal.m_2;
import com.google.android.gms.measurement.internal.xb;
import com.google.android.gms.measurement.internal.y_2;

import java.util.ArrayList;

/** Parcelable creator for several types; the type is chosen by the index given to the constructor. */
public final class a_2
    implements android.os.Parcelable.Creator {
    public final int a;

    public a_2(int type) {
        super();
        this.a = type;
    }

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        switch (a) {
            case 0: return new b_2(parcel);
            case 1: return new l_2(parcel);
            case 2: return new q_2(parcel);
            case 3: return new g1_2(parcel);
            case 4: return new o_2(parcel);
            case 5: return new androidx.fragment.app.b_2(parcel);
            case 6: return new p1_2(parcel);
            case 7: return new v1_2(parcel);
            case 8: return new a2_2(parcel);
            case 9: return new androidx.swiperefreshlayout.widget.q_2(parcel);
            case 10: return new ParcelImpl(parcel);
            case 11: return new com.airbnb.lottie.k_2(parcel);
            case 12: {
                String text2 = null;
                int end = com.bumptech.glide.e_2.F(parcel);
                String text1 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2: {
                            text2 = com.bumptech.glide.e_2.m(header, parcel);
                            break;
                        }
                        case 1: {
                            text1 = com.bumptech.glide.e_2.m(header, parcel);
                            break;
                        }
                        default: {
                            com.bumptech.glide.e_2.E(header, parcel);
                            break;
                        }
                    }
                }
                com.bumptech.glide.e_2.q(end, parcel);
                return new t1.c_2(text1, text2);
            }
            case 13: {
                int header;
                int end = com.bumptech.glide.e_2.F(parcel);
                String text1 = null;
                int number2 = 0;
                while (parcel.dataPosition() < end) {
                    header = parcel.readInt();
                    switch ((char) header) {
                        default: {
                            com.bumptech.glide.e_2.E(header, parcel);
                            break;
                        }
                        case 2: {
                            number2 = com.bumptech.glide.e_2.z(header, parcel);
                            break;
                        }
                        case 1: {
                            text1 = com.bumptech.glide.e_2.m(header, parcel);
                            break;
                        }
                    }
                }
                com.bumptech.glide.e_2.q(end, parcel);
                return new t1.d_2(text1, number2);
            }
            case 14: {
                int end = com.bumptech.glide.e_2.F(parcel);
                String text2 = null;
                String text3 = null;
                String text4 = null;
                String text5 = null;
                Uri uri = null;
                String text7 = null;
                String text9 = null;
                ArrayList scopes = null;
                String text11 = null;
                String text12 = null;
                int number1 = 0;
                long longValue8 = 0L;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 12: {
                            text12 = com.bumptech.glide.e_2.m(header, parcel);
                            break;
                        }
                        case 11: {
                            text11 = com.bumptech.glide.e_2.m(header, parcel);
                            break;
                        }
                        case 10: {
                            int size = com.bumptech.glide.e_2.B(header, parcel);
                            int start = parcel.dataPosition();
                            if (size == 0) {
                                scopes = null;
                            } else {
                                scopes = parcel.createTypedArrayList(Scope.CREATOR);
                                parcel.setDataPosition(start + size);
                            }
                            break;
                        }
                        case 9: {
                            text9 = com.bumptech.glide.e_2.m(header, parcel);
                            break;
                        }
                        case 8: {
                            longValue8 = com.bumptech.glide.e_2.A(header, parcel);
                            break;
                        }
                        case 7: {
                            text7 = com.bumptech.glide.e_2.m(header, parcel);
                            break;
                        }
                        case 6: {
                            uri = (Uri) com.bumptech.glide.e_2.l(parcel, header, Uri.CREATOR);
                            break;
                        }
                        case 5: {
                            text5 = com.bumptech.glide.e_2.m(header, parcel);
                            break;
                        }
                        case 4: {
                            text4 = com.bumptech.glide.e_2.m(header, parcel);
                            break;
                        }
                        case 3: {
                            text3 = com.bumptech.glide.e_2.m(header, parcel);
                            break;
                        }
                        case 2: {
                            text2 = com.bumptech.glide.e_2.m(header, parcel);
                            break;
                        }
                        case 1: {
                            number1 = com.bumptech.glide.e_2.z(header, parcel);
                            break;
                        }
                        default: {
                            com.bumptech.glide.e_2.E(header, parcel);
                        }
                    }
                }
                com.bumptech.glide.e_2.q(end, parcel);
                return new GoogleSignInAccount(number1, text2, text3, text4, text5, uri, text7, longValue8, text9, scopes, text11, text12);
            }
            case 15: {
                int end = com.bumptech.glide.e_2.F(parcel);
                Intent intent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != '\u0001') {
                        com.bumptech.glide.e_2.E(header, parcel);
                        continue;
                    }
                    intent = (Intent) com.bumptech.glide.e_2.l(parcel, header, Intent.CREATOR);
                }
                com.bumptech.glide.e_2.q(end, parcel);
                return new com.google.android.gms.cloudmessaging.a_2(intent);
            }
            case 22: {
                int end = com.bumptech.glide.e_2.F(parcel);
                String text2 = null;
                int number3 = 0;
                int number4 = 0;
                boolean flag1 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        default: {
                            com.bumptech.glide.e_2.E(header, parcel);
                            break;
                        }
                        case 4: {
                            number4 = com.bumptech.glide.e_2.z(header, parcel);
                            break;
                        }
                        case 3: {
                            number3 = com.bumptech.glide.e_2.z(header, parcel);
                            break;
                        }
                        case 2: {
                            text2 = com.bumptech.glide.e_2.m(header, parcel);
                            break;
                        }
                        case 1: {
                            flag1 = com.bumptech.glide.e_2.x(header, parcel);
                        }
                    }
                }
                com.bumptech.glide.e_2.q(end, parcel);
                return new v_2(text2, number3, number4, flag1);
            }
            case 17: {
                int end = com.bumptech.glide.e_2.F(parcel);
                int number1 = 0;
                String text2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2: {
                            text2 = com.bumptech.glide.e_2.m(header, parcel);
                            break;
                        }
                        case 1: {
                            number1 = com.bumptech.glide.e_2.z(header, parcel);
                            break;
                        }
                        default: {
                            com.bumptech.glide.e_2.E(header, parcel);
                            break;
                        }
                    }
                }
                com.bumptech.glide.e_2.q(end, parcel);
                return new Scope(number1, text2);
            }
            case 18: {
                com.google.android.gms.common.b_2 nested4 = null;
                String text2 = null;
                int end = com.bumptech.glide.e_2.F(parcel);
                PendingIntent pendingIntent = null;
                int number1000 = 0;
                int number1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1000: {
                            number1000 = com.bumptech.glide.e_2.z(header, parcel);
                            break;
                        }
                        default: {
                            com.bumptech.glide.e_2.E(header, parcel);
                            break;
                        }
                        case 4: {
                            nested4 = (com.google.android.gms.common.b_2) com.bumptech.glide.e_2.l(parcel, header,
                                    com.google.android.gms.common.b_2.CREATOR);
                            break;
                        }
                        case 3: {
                            pendingIntent = (PendingIntent) com.bumptech.glide.e_2.l(parcel, header, PendingIntent.CREATOR);
                            break;
                        }
                        case 2: {
                            text2 = com.bumptech.glide.e_2.m(header, parcel);
                            break;
                        }
                        case 1: {
                            number1 = com.bumptech.glide.e_2.z(header, parcel);
                        }
                    }
                }
                com.bumptech.glide.e_2.q(end, parcel);
                return new Status(number1000, number1, text2, pendingIntent, nested4);
            }
            case 19: {
                int header;
                int end = com.bumptech.glide.e_2.F(parcel);
                String text4 = null;
                PendingIntent pendingIntent = null;
                int number1 = 0;
                int number2 = 0;
                while (parcel.dataPosition() < end) {
                    header = parcel.readInt();
                    switch ((char) header) {
                        default: {
                            com.bumptech.glide.e_2.E(header, parcel);
                            break;
                        }
                        case 4: {
                            text4 = com.bumptech.glide.e_2.m(header, parcel);
                            break;
                        }
                        case 3: {
                            pendingIntent = (PendingIntent) com.bumptech.glide.e_2.l(parcel, header, PendingIntent.CREATOR);
                            break;
                        }
                        case 2: {
                            number2 = com.bumptech.glide.e_2.z(header, parcel);
                            break;
                        }
                        case 1: {
                            number1 = com.bumptech.glide.e_2.z(header, parcel);
                        }
                    }
                }
                com.bumptech.glide.e_2.q(end, parcel);
                return new com.google.android.gms.common.b_2(number1, number2, pendingIntent, text4);
            }
            case 20: {
                int end = com.bumptech.glide.e_2.F(parcel);
                String text1 = null;
                int number2 = 0;
                long longValue3 = -1L;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 3: {
                            longValue3 = com.bumptech.glide.e_2.A(header, parcel);
                            break;
                        }
                        case 2: {
                            number2 = com.bumptech.glide.e_2.z(header, parcel);
                            break;
                        }
                        case 1: {
                            text1 = com.bumptech.glide.e_2.m(header, parcel);
                            break;
                        }
                        default: {
                            com.bumptech.glide.e_2.E(header, parcel);
                            break;
                        }
                    }
                }
                com.bumptech.glide.e_2.q(end, parcel);
                return new com.google.android.gms.common.d_2(text1, number2, longValue3);
            }
            case 25: {
                int end = com.bumptech.glide.e_2.F(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != '\u0001') {
                        com.bumptech.glide.e_2.E(header, parcel);
                        continue;
                    }
                    bundle = com.bumptech.glide.e_2.j(header, parcel);
                }
                com.bumptech.glide.e_2.q(end, parcel);
                return new m_2(bundle);
            }
            case 26: {
                int end = com.bumptech.glide.e_2.F(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != '\u0002') {
                        com.bumptech.glide.e_2.E(header, parcel);
                        continue;
                    }
                    bundle = com.bumptech.glide.e_2.j(header, parcel);
                }
                com.bumptech.glide.e_2.q(end, parcel);
                return new y_2(bundle);
            }
            case 21: {
                int end = com.bumptech.glide.e_2.F(parcel);
                String text1 = null;
                IBinder binder = null;
                boolean flag2 = false;
                boolean flag3 = false;
                boolean flag5 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        default: {
                            com.bumptech.glide.e_2.E(header, parcel);
                            break;
                        }
                        case 5: {
                            flag5 = com.bumptech.glide.e_2.x(header, parcel);
                            break;
                        }
                        case 4: {
                            binder = com.bumptech.glide.e_2.y(header, parcel);
                            break;
                        }
                        case 3: {
                            flag3 = com.bumptech.glide.e_2.x(header, parcel);
                            break;
                        }
                        case 2: {
                            flag2 = com.bumptech.glide.e_2.x(header, parcel);
                            break;
                        }
                        case 1: {
                            text1 = com.bumptech.glide.e_2.m(header, parcel);
                        }
                    }
                }
                com.bumptech.glide.e_2.q(end, parcel);
                return new u_2(text1, flag2, flag3, binder, flag5);
            }
            case 23: {
                int header;
                int end = com.bumptech.glide.e_2.F(parcel);
                String text1 = null;
                IBinder binder = null;
                boolean flag3 = false;
                boolean flag4 = false;
                while (parcel.dataPosition() < end) {
                    header = parcel.readInt();
                    switch ((char) header) {
                        default: {
                            com.bumptech.glide.e_2.E(header, parcel);
                            break;
                        }
                        case 4: {
                            flag4 = com.bumptech.glide.e_2.x(header, parcel);
                            break;
                        }
                        case 3: {
                            flag3 = com.bumptech.glide.e_2.x(header, parcel);
                            break;
                        }
                        case 2: {
                            binder = com.bumptech.glide.e_2.y(header, parcel);
                            break;
                        }
                        case 1: {
                            text1 = com.bumptech.glide.e_2.m(header, parcel);
                        }
                    }
                }
                com.bumptech.glide.e_2.q(end, parcel);
                return new w_2(text1, binder, flag3, flag4);
            }
            case 24: {
                int header;
                int end = com.bumptech.glide.e_2.F(parcel);
                String text2 = null;
                String text3 = null;
                xb nested4 = null;
                String text7 = null;
                b0_2 nested8 = null;
                b0_2 nested10 = null;
                b0_2 nested12 = null;
                boolean flag6 = false;
                long longValue5 = 0L;
                long longValue9 = 0L;
                long longValue11 = 0L;
                while (parcel.dataPosition() < end) {
                    header = parcel.readInt();
                    switch ((char) header) {
                        case 12: {
                            nested12 = (b0_2) com.bumptech.glide.e_2.l(parcel, header, b0_2.CREATOR);
                            break;
                        }
                        case 11: {
                            longValue11 = com.bumptech.glide.e_2.A(header, parcel);
                            break;
                        }
                        case 10: {
                            nested10 = (b0_2) com.bumptech.glide.e_2.l(parcel, header, b0_2.CREATOR);
                            break;
                        }
                        case 9: {
                            longValue9 = com.bumptech.glide.e_2.A(header, parcel);
                            break;
                        }
                        case 8: {
                            nested8 = (b0_2) com.bumptech.glide.e_2.l(parcel, header, b0_2.CREATOR);
                            break;
                        }
                        case 7: {
                            text7 = com.bumptech.glide.e_2.m(header, parcel);
                            break;
                        }
                        case 6: {
                            flag6 = com.bumptech.glide.e_2.x(header, parcel);
                            break;
                        }
                        case 5: {
                            longValue5 = com.bumptech.glide.e_2.A(header, parcel);
                            break;
                        }
                        case 4: {
                            nested4 = (xb) com.bumptech.glide.e_2.l(parcel, header, xb.CREATOR);
                            break;
                        }
                        case 3: {
                            text3 = com.bumptech.glide.e_2.m(header, parcel);
                            break;
                        }
                        case 2: {
                            text2 = com.bumptech.glide.e_2.m(header, parcel);
                            break;
                        }
                        default: {
                            com.bumptech.glide.e_2.E(header, parcel);
                            break;
                        }
                    }
                }
                com.bumptech.glide.e_2.q(end, parcel);
                return new com.google.android.gms.measurement.internal.f(text2, text3, nested4, longValue5, flag6, text7,
                        nested8, longValue9, nested10, longValue11, nested12);
            }
            case 27: {
                int header;
                y_2 nested3 = null;
                int end = com.bumptech.glide.e_2.F(parcel);
                long longValue5 = 0L;
                String text2 = null;
                String text4 = null;
                while (parcel.dataPosition() < end) {
                    header = parcel.readInt();
                    switch ((char) header) {
                        default: {
                            com.bumptech.glide.e_2.E(header, parcel);
                            break;
                        }
                        case 5: {
                            longValue5 = com.bumptech.glide.e_2.A(header, parcel);
                            break;
                        }
                        case 4: {
                            text4 = com.bumptech.glide.e_2.m(header, parcel);
                            break;
                        }
                        case 3: {
                            nested3 = (y_2) com.bumptech.glide.e_2.l(parcel, header, y_2.CREATOR);
                            break;
                        }
                        case 2: {
                            text2 = com.bumptech.glide.e_2.m(header, parcel);
                        }
                    }
                }
                com.bumptech.glide.e_2.q(end, parcel);
                return new b0_2(text2, nested3, text4, longValue5);
            }
            case 28: {
                int end = com.bumptech.glide.e_2.F(parcel);
                int number3 = 0;
                long longValue2 = 0L;
                String text1 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 3: {
                            number3 = com.bumptech.glide.e_2.z(header, parcel);
                            break;
                        }
                        case 2: {
                            longValue2 = com.bumptech.glide.e_2.A(header, parcel);
                            break;
                        }
                        case 1: {
                            text1 = com.bumptech.glide.e_2.m(header, parcel);
                            break;
                        }
                        default: {
                            com.bumptech.glide.e_2.E(header, parcel);
                            break;
                        }
                    }
                }
                com.bumptech.glide.e_2.q(end, parcel);
                return new db(number3, longValue2, text1);
            }
            default: {
                String text2 = null;
                int end = com.bumptech.glide.e_2.F(parcel);
                Long longValue4 = null;
                Float floatValue5 = null;
                String text6 = null;
                String text7 = null;
                Double doubleValue8 = null;
                int number1 = 0;
                long longValue3 = 0L;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 8: {
                            int size = com.bumptech.glide.e_2.B(header, parcel);
                            if (size == 0) {
                                doubleValue8 = null;
                            } else {
                                com.bumptech.glide.e_2.H(parcel, size, 8);
                                doubleValue8 = parcel.readDouble();
                            }
                            break;
                        }
                        case 7: {
                            text7 = com.bumptech.glide.e_2.m(header, parcel);
                            break;
                        }
                        case 6: {
                            text6 = com.bumptech.glide.e_2.m(header, parcel);
                            break;
                        }
                        case 5: {
                            int size = com.bumptech.glide.e_2.B(header, parcel);
                            if (size == 0) {
                                floatValue5 = null;
                            } else {
                                com.bumptech.glide.e_2.H(parcel, size, 4);
                                floatValue5 = parcel.readFloat();
                            }
                            break;
                        }
                        case 4: {
                            int size = com.bumptech.glide.e_2.B(header, parcel);
                            if (size == 0) {
                                longValue4 = null;
                            } else {
                                com.bumptech.glide.e_2.H(parcel, size, 8);
                                longValue4 = parcel.readLong();
                            }
                            break;
                        }
                        case 3: {
                            longValue3 = com.bumptech.glide.e_2.A(header, parcel);
                            break;
                        }
                        case 2: {
                            text2 = com.bumptech.glide.e_2.m(header, parcel);
                            break;
                        }
                        case 1: {
                            number1 = com.bumptech.glide.e_2.z(header, parcel);
                            break;
                        }
                        default: {
                            com.bumptech.glide.e_2.E(header, parcel);
                            break;
                        }
                    }
                }
                com.bumptech.glide.e_2.q(end, parcel);
                return new xb(number1, text2, longValue3, longValue4, floatValue5, text6, text7, doubleValue8);
            }
            case 16: {
                return new com.google.android.gms.cloudmessaging.k_2(parcel.readStrongBinder());
            }
        }
    }

    @Override
    public final Object[] newArray(final int size) {
        switch (a) {
            case 0: return new b_2[size];
            case 1: return new l_2[size];
            case 2: return new q_2[size];
            case 3: return new g1_2[size];
            case 4: return new o_2[size];
            case 5: return new androidx.fragment.app.b_2[size];
            case 6: return new p1_2[size];
            case 7: return new v1_2[size];
            case 8: return new a2_2[size];
            case 9: return new androidx.swiperefreshlayout.widget.q_2[size];
            case 10: return new ParcelImpl[size];
            case 11: return new com.airbnb.lottie.k_2[size];
            case 12: return new t1.c_2[size];
            case 13: return new t1.d_2[size];
            case 14: return new GoogleSignInAccount[size];
            case 15: return new com.google.android.gms.cloudmessaging.a_2[size];
            case 16: return new com.google.android.gms.cloudmessaging.k_2[size];
            case 17: return new Scope[size];
            case 18: return new Status[size];
            case 19: return new com.google.android.gms.common.b_2[size];
            case 20: return new com.google.android.gms.common.d_2[size];
            case 21: return new u_2[size];
            case 22: return new v_2[size];
            case 23: return new w_2[size];
            case 24: return new com.google.android.gms.measurement.internal.f[size];
            case 25: return new m_2[size];
            case 26: return new y_2[size];
            case 27: return new b0_2[size];
            case 28: return new db[size];
            default: return new xb[size];
        }
    }
}
