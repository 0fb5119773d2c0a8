#include "ResourceTestCase.h"
