/*
 * Stand-in for the leased bike, a device that is not rebuilt here: paired to the phone under
 * Robolectric's Bluetooth as "BIKE-<serial>", it serves the GATT service that the app's BLE link
 * (ZoovBLE) speaks, B2pp messages (protobuf) written to RX and notified on TX:
 *
 *   ctrl sync                  -> its info (product, firmware), batteries, assist cut-off,
 *                                 location (with its stack) and bike_state_meta
 *   info bike_state_extended   -> takes the lock, trip and maintenance states; bike_state_meta
 *   info battery_user STOPPED  -> releases the user battery (not during a trip); battery_user
 */
package io.quabevan.standin;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;

import com.google.protobuf.InvalidProtocolBufferException;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import b2pp.B2Pp;
import b2pp.info.Info;
import device.control.Ctrl;
import io.quabevan.zoovble.ZoovBLE;
import veldevan.VeldeVan;

public final class BikeDevice {
  public final int serialNumber;
  public Ctrl.product product = Ctrl.product.PRODUCT_ZOOV01;
  public int stateOfCharge = 80;
  public int assistCutoffSoc = 0;
  public int latitude = 48_856_600;
  public int longitude = 2_352_200;
  public boolean stacked;
  public boolean batteryLocked = true;
  public VeldeVan.lock_state lockState = VeldeVan.lock_state.lock_state_locked;
  public VeldeVan.trip_state tripState = VeldeVan.trip_state.trip_state_available;
  /** Every message the phone wrote, in order. */
  public final List<B2Pp.B2pp_message> received = new CopyOnWriteArrayList<>();

  private BikeDevice(int serialNumber) {
    this.serialNumber = serialNumber;
  }

  /** Turns Bluetooth on and pairs a bike with the phone. */
  public static BikeDevice pair(int serialNumber) {
    BikeDevice bike = new BikeDevice(serialNumber);
    BluetoothAdapter adapter =
        RuntimeEnvironment.getApplication().getSystemService(BluetoothManager.class).getAdapter();
    shadowOf(adapter).setEnabled(true);
    BluetoothDevice device = adapter.getRemoteDevice(String.format("00:5A:00:%02X:%02X:%02X",
        (serialNumber >> 16) & 0xFF, (serialNumber >> 8) & 0xFF, serialNumber & 0xFF));
    shadowOf(device).setName("BIKE-" + serialNumber);
    shadowOf(adapter).setBondedDevices(Collections.singleton(device));
    shadowOf(device).setGattConnectionInterceptor(bike::serve);
    return bike;
  }

  private void serve(BluetoothGatt gatt) {
    ShadowBluetoothGatt shadow = shadowOf(gatt);
    BluetoothGattService service = new BluetoothGattService(ZoovBLE.INSTANCE.getSERVICE(),
        BluetoothGattService.SERVICE_TYPE_PRIMARY);
    BluetoothGattCharacteristic rx = new BluetoothGattCharacteristic(ZoovBLE.INSTANCE.getRX(),
        BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
    BluetoothGattCharacteristic tx = new BluetoothGattCharacteristic(ZoovBLE.INSTANCE.getTX(),
        BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
    service.addCharacteristic(rx);
    service.addCharacteristic(tx);
    shadow.addDiscoverableService(service);
    shadow.allowCharacteristicNotification(tx);
    BluetoothGattCallback phone = shadow.getGattCallback();
    shadow.setGattCallback(new BluetoothGattCallback() {
      @Override
      public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
        phone.onConnectionStateChange(g, status, newState);
      }

      @Override
      public void onServicesDiscovered(BluetoothGatt g, int status) {
        phone.onServicesDiscovered(g, status);
      }

      @Override
      public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
        phone.onCharacteristicWrite(g, c, status);
        try {
          for (B2Pp.B2pp_message answer : answer(B2Pp.B2pp_message.parseFrom(c.getValue()))) {
            phone.onCharacteristicChanged(g, tx, answer.toByteArray());
          }
        } catch (InvalidProtocolBufferException e) {
          throw new IllegalStateException(e);
        }
      }
    });
    shadow.notifyConnection(gatt.getDevice().getAddress());
  }

  private List<B2Pp.B2pp_message> answer(B2Pp.B2pp_message message) {
    received.add(message);
    if (message.getChannelMsgCase() == B2Pp.B2pp_message.ChannelMsgCase.CTRL_MSG) {
      Ctrl.info info = Ctrl.info.newBuilder().setSerialNumber(serialNumber).setProduct(product)
          .setOs(Ctrl.os.LINUX).setVersionMajor(1).setVersionMinor(4).setVersionBugfix(2).build();
      return List.of(
          B2Pp.B2pp_message.newBuilder().setCtrlMsg(Ctrl.ctrl_message.newBuilder().setInfo(info)).build(),
          info(Info.info_message.newBuilder().setBatteryUser(userBattery())),
          info(Info.info_message.newBuilder().setBatteryCommunity(communityBattery())),
          info(Info.info_message.newBuilder().setAssistCutoffSoc(
              Info.assist_cutoff_soc.newBuilder().setAssistCutoffSoc(assistCutoffSoc))),
          info(Info.info_message.newBuilder().setLocation(location())),
          meta(VeldeVan.bike_state_error.NO_ERROR));
    }
    Info.info_message info = message.getInfoMsg();
    switch (info.getMsgCase()) {
      case BIKE_STATE_EXTENDED: {
        VeldeVan.bike_state state = info.getVeldeVanExtended().getVeldeVan();
        if (state.getLockState() != VeldeVan.lock_state.lock_state_unchanged) lockState = state.getLockState();
        if (state.getTripState() != VeldeVan.trip_state.trip_state_unchanged) tripState = state.getTripState();
        return List.of(meta(VeldeVan.bike_state_error.NO_ERROR));
      }
      case BATTERY_USER:
        if (tripState != VeldeVan.trip_state.trip_state_in_trip) batteryLocked = false;
        return List.of(info(Info.info_message.newBuilder().setBatteryUser(userBattery())));
      default:
        return List.of();
    }
  }

  private Info.battery userBattery() {
    return Info.battery.newBuilder().setStateOfCharge(stateOfCharge)
        .setStatus(batteryLocked ? Info.battery_status.STARTED : Info.battery_status.STOPPED).build();
  }

  private Info.battery communityBattery() {
    return Info.battery.newBuilder().setStateOfCharge(stateOfCharge).setStatus(Info.battery_status.STARTED).build();
  }

  private Info.location location() {
    return Info.location.newBuilder().setLatitude(latitude).setLongitude(longitude)
        .setStack(Info.stack.newBuilder().setInStack(stacked ? Info.in_stack.IN_STACK : Info.in_stack.NOT_IN_STACK))
        .build();
  }

  private B2Pp.B2pp_message meta(VeldeVan.bike_state_error error) {
    VeldeVan.bike_state_extended state = VeldeVan.bike_state_extended.newBuilder()
        .setVeldeVan(VeldeVan.bike_state.newBuilder().setLockState(lockState).setTripState(tripState)
            .setMaintenanceState(VeldeVan.maintenance_state.maintenance_state_in_order))
        .setError(error)
        .setLastChangeTimestamp(System.currentTimeMillis() / 1000)
        .build();
    return info(Info.info_message.newBuilder().setVeldeVanMeta(Info.bike_state_meta.newBuilder()
        .setVeldeVanExtended(state).setBatteryCommunity(communityBattery()).setLocation(location())));
  }

  private static B2Pp.B2pp_message info(Info.info_message.Builder message) {
    return B2Pp.B2pp_message.newBuilder().setInfoMsg(message).build();
  }
}
